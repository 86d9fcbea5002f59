// Stand-in for Minecraft 1.20.1 with Forge 47: an item and what the game asks of it.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

import org.jetbrains.annotations.Nullable;

public class Item implements ItemLike {
    public static final Map<Block, Item> f_41373_ = new HashMap<>();
    protected static final UUID f_41374_ = UUID.fromString("CB3F55D3-645C-4F38-A497-9C13A33DB5CF");
    protected static final UUID f_41375_ = UUID.fromString("FA233E1C-4180-4865-B01B-BCCE9785ACA3");

    private final int maxDamage;

    public Item(Properties properties) {
        this.maxDamage = properties.maxDamage;
    }

    /** The item under that id in the item registry, air when there is none. */
    public static Item m_41445_(int id) {
        Item item = ForgeRegistries.ITEMS.byId(id);
        return item != null ? item : Items.f_41852_;
    }

    @Override
    public Item m_5456_() {
        return this;
    }

    public boolean m_41465_() {
        return maxDamage > 0;
    }

    public String m_5524_() {
        ResourceLocation key = ForgeRegistries.ITEMS.getKey(this);
        return "item." + key.m_135827_() + "." + key.m_135815_();
    }

    public Component m_7626_(ItemStack stack) {
        return Component.m_237115_(m_5524_());
    }

    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
    }

    public InteractionResult m_6225_(UseOnContext context) {
        return InteractionResult.PASS;
    }

    public boolean m_6813_(ItemStack stack, Level level, BlockState state, BlockPos pos, LivingEntity entity) {
        return false;
    }

    public void m_6883_(ItemStack stack, Level level, Entity entity, int slot, boolean selected) {
    }

    public float m_8102_(ItemStack stack, BlockState state) {
        return 1.0F;
    }

    public boolean isCorrectToolForDrops(ItemStack stack, BlockState state) {
        return false;
    }

    /**
     * Always false in this stub, unlike Minecraft, where an item that stacks to one and can take
     * damage is enchantable.
     */
    public boolean m_8120_(ItemStack stack) {
        return false;
    }

    public int m_6473_() {
        return 0;
    }

    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlot slot, ItemStack stack) {
        return ImmutableMultimap.of();
    }

    public static class Properties {
        int maxDamage;

        public Properties m_41486_() {
            return this;
        }

        /**
         * This stub ignores the call; Forge's version marks the item as one that cannot be
         * repaired.
         */
        public Properties setNoRepair() {
            return this;
        }

        /** Sets the durability unless one is set already. */
        public Properties m_41499_(int durability) {
            if (maxDamage == 0) {
                maxDamage = durability;
            }
            return this;
        }
    }
}

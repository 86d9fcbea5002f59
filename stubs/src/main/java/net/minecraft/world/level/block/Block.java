// Stand-in for Minecraft 1.20.1: a block with its tags, whose drop is its own item.
package net.minecraft.world.level.block;

import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

public class Block implements ItemLike {
    public final Set<TagKey<Block>> tags;
    public final boolean requiresCorrectToolForDrops;
    private final String name;
    private final BlockState defaultBlockState = new BlockState(this);

    public Block(String name, boolean requiresCorrectToolForDrops, Set<TagKey<Block>> tags) {
        this.name = name;
        this.requiresCorrectToolForDrops = requiresCorrectToolForDrops;
        this.tags = tags;
    }

    public final BlockState m_49966_() {
        return defaultBlockState;
    }

    @Override
    public Item m_5456_() {
        return Item.f_41373_.getOrDefault(this, Items.f_41852_);
    }

    /**
     * Minecraft also counts the mined-block stat and adds 0.005 food exhaustion to the player
     * before dropping.
     */
    public void m_6240_(Level level, Player player, BlockPos pos, BlockState state, @Nullable BlockEntity blockEntity, ItemStack tool) {
        m_49881_(state, level, pos, blockEntity, player, tool);
    }

    /** Drops the block's item where it stood. */
    public static void m_49881_(BlockState state, Level level, BlockPos pos, @Nullable BlockEntity blockEntity, @Nullable Entity entity, ItemStack tool) {
        // The tool and loot table are ignored here; Minecraft rolls the block's loot table with
        // the tool, so silk touch or fortune change the drops.
        Vec3 center = pos.m_252807_();
        level.m_7967_(new ItemEntity(level, center.f_82479_, center.f_82480_, center.f_82481_, new ItemStack(state.m_60734_().m_5456_())));
    }

    @Override
    public String toString() {
        return name;
    }
}

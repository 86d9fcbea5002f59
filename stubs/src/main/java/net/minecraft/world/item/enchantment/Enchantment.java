// Stand-in for Minecraft 1.20.1: an enchantment, found by its id in the enchantment registry.
package net.minecraft.world.item.enchantment;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.Nullable;

public class Enchantment {
    static final Map<Integer, Enchantment> BY_ID = new HashMap<>();

    private final EnchantmentCategory category;
    private final boolean curse;

    /**
     * The curse flag comes in here, whereas in the game curse subclasses override it.
     */
    public Enchantment(EnchantmentCategory category, boolean curse) {
        this.category = category;
        this.curse = curse;
    }

    @Nullable
    public static Enchantment m_44697_(int id) {
        return BY_ID.get(id);
    }

    public boolean m_6589_() {
        return curse;
    }

    public boolean m_6081_(ItemStack stack) {
        return category.m_7454_(stack.m_41720_());
    }
}

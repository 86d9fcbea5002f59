// Stand-in for Minecraft 1.20.1: reads and writes a stack's enchantments, kept in its tag under "Enchantments".
package net.minecraft.world.item.enchantment;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;

public class EnchantmentHelper {
    static final Map<Enchantment, String> NAMES = new HashMap<>();

    public static Map<Enchantment, Integer> m_44831_(ItemStack stack) {
        Map<Enchantment, Integer> enchantments = new LinkedHashMap<>();
        if (stack.m_41783_() != null) {
            // Levels are read here from a compound keyed by name; Minecraft keeps a list of
            // compounds, each holding an id and a level.
            CompoundTag stored = stack.m_41783_().m_128469_("Enchantments");
            NAMES.forEach((enchantment, name) -> {
                if (stored.m_128451_(name) > 0) {
                    enchantments.put(enchantment, stored.m_128451_(name));
                }
            });
        }
        return enchantments;
    }

    public static void m_44865_(Map<Enchantment, Integer> enchantments, ItemStack stack) {
        CompoundTag stored = new CompoundTag();
        enchantments.forEach((enchantment, level) -> stored.m_128405_(NAMES.get(enchantment), level));
        stack.m_41784_().m_128365_("Enchantments", stored);
    }
}

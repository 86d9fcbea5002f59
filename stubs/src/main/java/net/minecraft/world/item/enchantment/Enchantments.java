// Stand-in for Minecraft 1.20.1: the enchantments the mod names and those a diamond pickaxe takes, under their vanilla ids.
package net.minecraft.world.item.enchantment;

public final class Enchantments {
    public static final Enchantment f_44977_ = register(13, "sharpness", EnchantmentCategory.WEAPON, false);
    public static final Enchantment f_44984_ = register(20, "efficiency", EnchantmentCategory.DIGGER, false);
    public static final Enchantment f_44985_ = register(21, "silk_touch", EnchantmentCategory.DIGGER, false);
    public static final Enchantment f_44986_ = register(22, "unbreaking", EnchantmentCategory.BREAKABLE, false);
    public static final Enchantment f_44987_ = register(23, "fortune", EnchantmentCategory.DIGGER, false);
    public static final Enchantment f_44962_ = register(37, "mending", EnchantmentCategory.BREAKABLE, false);
    /**
     * It takes the breakable category here; Minecraft's vanishing curse uses the wider vanishable
     * category, which also covers breakable items.
     */
    public static final Enchantment f_44963_ = register(38, "vanishing_curse", EnchantmentCategory.BREAKABLE, true);

    private static Enchantment register(int id, String name, EnchantmentCategory category, boolean curse) {
        Enchantment enchantment = new Enchantment(category, curse);
        Enchantment.BY_ID.put(id, enchantment);
        EnchantmentHelper.NAMES.put(enchantment, name);
        return enchantment;
    }
}

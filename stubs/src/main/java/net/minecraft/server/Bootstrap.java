// Stand-in for Minecraft 1.20.1: fills the vanilla registries before anything else runs.
package net.minecraft.server;

import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;

public class Bootstrap {

    public static void m_135870_() {
        Items.f_41852_.m_5456_();
        Enchantments.f_44977_.m_6589_();
    }
}

// Stand-in for Minecraft 1.20.1: the items an enchantment fits.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.item.DiggerItem;
import net.minecraft.world.item.Item;

public enum EnchantmentCategory {
    DIGGER {
        @Override
        public boolean m_7454_(Item item) {
            return item instanceof DiggerItem;
        }
    },
    BREAKABLE {
        @Override
        public boolean m_7454_(Item item) {
            return item.m_41465_();
        }
    },
    /** The stand-in has no sword, so no item fits. */
    WEAPON {
        @Override
        public boolean m_7454_(Item item) {
            return false;
        }
    };

    public abstract boolean m_7454_(Item item);
}

// Stand-in for Minecraft 1.20.1: the vanilla tool materials the stand-in uses.
package net.minecraft.world.item;

/**
 * Two tiers only, without damage bonus, enchantability or repair item.
 */
public enum Tiers implements Tier {
    DIAMOND(3, 1561, 8.0F), NETHERITE(4, 2031, 9.0F);

    private final int level;
    private final int uses;
    private final float speed;

    Tiers(int level, int uses, float speed) {
        this.level = level;
        this.uses = uses;
        this.speed = speed;
    }

    @Override
    public int m_6609_() {
        return uses;
    }

    @Override
    public float m_6624_() {
        return speed;
    }

    @Override
    public int m_6604_() {
        return level;
    }
}

// Stand-in for Minecraft 1.20.1: a ray to trace through the blocks.
package net.minecraft.world.level;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class ClipContext {
    private final Vec3 f_45682_;
    private final Vec3 f_45683_;

    public ClipContext(Vec3 from, Vec3 to, Block block, Fluid fluid, Entity entity) {
        this.f_45682_ = from;
        this.f_45683_ = to;
    }

    public Vec3 m_45702_() {
        return f_45682_;
    }

    public Vec3 m_45693_() {
        return f_45683_;
    }

    /** Every block of the stand-in is a full cube, so every shape mode gives the same hits. */
    public enum Block {
        COLLIDER, OUTLINE, VISUAL, FALLDAMAGE_RESETTING
    }

    /** The stand-in's levels hold no fluids, so every fluid mode gives the same hits. */
    public enum Fluid {
        NONE, SOURCE_ONLY, ANY, WATER
    }
}

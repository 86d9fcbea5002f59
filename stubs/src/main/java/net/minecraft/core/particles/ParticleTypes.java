// Stand-in for Minecraft 1.20.1: the particle kinds the mod shows.
package net.minecraft.core.particles;

public final class ParticleTypes {
    public static final ParticleType<BlockParticleOption> f_123794_ = new ParticleType<>();
    public static final SimpleParticleType f_123810_ = new SimpleParticleType();
}

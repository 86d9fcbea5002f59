package net.fendator.upgradable_pickaxe.util;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

public class Utils {

    /**
     * Traces a ray from the player's eyes along its view for reach blocks.
     */
    public static BlockHitResult getTargetBlock(Level level, Player player, ClipContext.Fluid fluidMode, double reach) {
        Vec3 eye = player.m_146892_();
        Vec3 end = eye.m_82549_(player.m_20252_(1.0F).m_82490_(reach));
        return level.m_45547_(new ClipContext(eye, end, ClipContext.Block.OUTLINE, fluidMode, player));
    }

    /**
     * Sends the particles from the server level to each of its players in range. Nothing is sent from a client level.
     */
    public static void spawnParticles(Level level, ParticleOptions type, double x, double y, double z, int count, double xd, double yd, double zd, double speed, boolean longDistance) {
        if (level instanceof ServerLevel serverLevel) {
            for (ServerPlayer player : serverLevel.m_6907_()) {
                serverLevel.m_8624_(player, type, longDistance, x, y, z, count, xd, yd, zd, speed);
            }
        }
    }
}

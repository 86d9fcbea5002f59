// Stand-in for Minecraft 1.20.1: the integrated server's level.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    private final MinecraftServer server;

    public ServerLevel(MinecraftServer server) {
        super(false);
        this.server = server;
    }

    @Override
    public MinecraftServer m_7654_() {
        return server;
    }

    @Override
    public List<ServerPlayer> m_6907_() {
        return entities.stream().filter(ServerPlayer.class::isInstance).map(ServerPlayer.class::cast).toList();
    }

    /** Sends the particles to the one player when it is in this level and within 32 blocks, or 512 for long distance. */
    public <T extends ParticleOptions> boolean m_8624_(ServerPlayer player, T particle, boolean longDistance, double x, double y, double z,
            int count, double xDist, double yDist, double zDist, double speed) {
        double range = longDistance ? 512.0D : 32.0D;
        if (player.m_9236_() != this || player.m_20182_().m_82531_(x, y, z) >= range * range) {
            return false;
        }
        particles.add(particle);
        return true;
    }

    /** Each entity not yet removed has its tick count raised and is ticked; removed entities leave the level. */
    public void m_8793_(BooleanSupplier hasTimeLeft) {
        for (Entity entity : new ArrayList<>(entities)) {
            if (!entity.m_213877_()) {
                entity.f_19797_++;
                entity.m_8119_();
            }
        }
        entities.removeIf(Entity::m_213877_);
    }
}

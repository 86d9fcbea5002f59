// Stand-in for Minecraft 1.20.1: the player as the server keeps it.
package net.minecraft.server.level;

import net.minecraft.world.level.GameType;

public class ServerPlayer extends net.minecraft.world.entity.player.Player {
    public final ServerPlayerGameMode f_8941_ = new ServerPlayerGameMode(this);

    public ServerPlayer(ServerLevel level) {
        super(level);
    }

    /**
     * Only records the mode, unlike the game, which also updates abilities and tells the client.
     */
    public boolean m_143403_(GameType gameType) {
        return f_8941_.m_143473_(gameType);
    }

    @Override
    public boolean m_7500_() {
        return f_8941_.m_9290_() == GameType.CREATIVE;
    }

    @Override
    public boolean m_5833_() {
        return f_8941_.m_9290_() == GameType.SPECTATOR;
    }
}

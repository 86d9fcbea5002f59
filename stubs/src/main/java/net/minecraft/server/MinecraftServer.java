// Stand-in for Minecraft 1.20.1: the integrated server, with one level, its players and its scoreboard.
package net.minecraft.server;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;
import net.minecraft.server.ServerScoreboard;

public class MinecraftServer {
    private final ServerLevel overworld = new ServerLevel(this);
    private final PlayerList playerList = new PlayerList();
    private final ServerScoreboard scoreboard = new ServerScoreboard();

    public final ServerLevel m_129783_() {
        return overworld;
    }

    public PlayerList m_6846_() {
        return playerList;
    }

    public ServerScoreboard m_129896_() {
        return scoreboard;
    }
}

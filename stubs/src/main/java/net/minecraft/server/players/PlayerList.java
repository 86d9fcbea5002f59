// Stand-in for Minecraft 1.20.1 with Forge 47: the players logged in to the server.
package net.minecraft.server.players;

import java.util.ArrayList;
import java.util.List;

import com.google.common.collect.Iterables;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class PlayerList {
    private final List<ServerPlayer> players = new ArrayList<>();

    /** Puts the player in its level, tells Forge it logged in, and gives the client its view of the player. */
    public void m_11261_(ServerPlayer player) {
        players.add(player);
        player.m_9236_().m_7967_(player);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
        Minecraft.m_91087_().f_91074_ = new LocalPlayer(player);
    }

    /** Takes the player out of its level; it keeps what it has, as saved, for its next login. */
    public void m_11286_(ServerPlayer player) {
        players.remove(player);
        Iterables.removeIf(player.m_9236_().m_8583_(), player::equals);
    }
}

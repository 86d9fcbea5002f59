// Stand-in for Minecraft 1.20.1: the client's view of the player, whose inventory the game keeps in step with the
// server's; the stand-in shares the one inventory.
package net.minecraft.client.player;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;

public class LocalPlayer extends Player {
    private final Player serverPlayer;

    public LocalPlayer(Player serverPlayer) {
        super(serverPlayer.m_9236_());
        this.serverPlayer = serverPlayer;
    }

    @Override
    public Inventory m_150109_() {
        return serverPlayer.m_150109_();
    }

    @Override
    public boolean m_7500_() {
        return serverPlayer.m_7500_();
    }

    @Override
    public boolean m_5833_() {
        return serverPlayer.m_5833_();
    }
}

// Stand-in for Minecraft 1.20.1: the game's entry point, as a short example of the host's part. It loads the mod,
// logs a new player in, has the player mine 32 stone, ticks once, and prints what the player then sees.
package net.minecraft.client.main;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.block.Blocks;

public class Main {

    public static void main(String[] args) {
        Minecraft minecraft = new Minecraft();
        MinecraftServer server = new MinecraftServer();
        ServerLevel level = server.m_129783_();
        ServerPlayer player = new ServerPlayer(level);
        player.m_6034_(0.5D, 64.0D, 0.5D);
        player.m_146926_(90.0F);
        server.m_6846_().m_11261_(player);
        print("Given at login", player.m_21205_());

        BlockPos below = new BlockPos(0, 63, 0);
        for (int i = 0; i < 32; i++) {
            level.m_46597_(below, Blocks.f_50069_.m_49966_());
            player.f_8941_.m_9280_(below);
        }
        level.m_8793_(() -> true);
        print("After mining 32 stone and one tick", player.m_21205_());

        Screen.setAltDown(true);
        minecraft.f_91063_.m_109093_(1.0F, 0L, true);
        System.out.println("HUD with Alt held:");
        for (Font.Line line : minecraft.f_91062_.drawn) {
            System.out.println("  " + line.text());
        }
    }

    private static void print(String title, ItemStack stack) {
        System.out.println(title + ":");
        for (Component line : stack.m_41651_(null, TooltipFlag.f_256752_)) {
            System.out.println("  " + line.getString());
        }
    }
}

package net.fendator.upgradable_pickaxe;

import java.util.List;

import net.fendator.upgradable_pickaxe.item.custom.UpgradablePickaxeItem;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.BlockHitResult;

/**
 * The game as a player meets it: the client, which loads the mod once, and a new integrated server with one player
 * logged in, standing on (0, 63, 0) and looking straight down at it, the pickaxe from login in the selected slot.
 */
final class Game {
    static final Minecraft MINECRAFT = new Minecraft();
    static final BlockPos BELOW = new BlockPos(0, 63, 0);

    final MinecraftServer server = new MinecraftServer();
    final ServerLevel level = server.m_129783_();
    final ServerPlayer player = new ServerPlayer(level);

    Game() {
        Screen.setAltDown(false);
        MINECRAFT.f_91066_.f_92062_ = false;
        player.m_6034_(0.5D, 64.0D, 0.5D);
        player.m_146926_(90.0F);
        player.m_6853_(true);
        server.m_6846_().m_11261_(player);
    }

    /** The pickaxe in the main hand, moved to the stage. */
    ItemStack pickaxe(int stage) {
        UpgradablePickaxeItem.putStageTag(player.m_21205_(), stage);
        return player.m_21205_();
    }

    int quest(int id) {
        return UpgradablePickaxeItem.getQuestTag(player.m_21205_(), id);
    }

    void set(BlockPos pos, Block block) {
        level.m_46597_(pos, block.m_49966_());
    }

    /** A square of the block, radius 1 around the position, on its layer. */
    void square(BlockPos center, Block block) {
        for (int dx = -1; dx <= 1; dx++) {
            for (int dz = -1; dz <= 1; dz++) {
                set(center.m_7918_(dx, 0, dz), block);
            }
        }
    }

    void mine(BlockPos pos) {
        player.f_8941_.m_9280_(pos);
    }

    InteractionResult useOnTarget() {
        return player.f_8941_.m_7179_(player, level, player.m_21205_(), InteractionHand.MAIN_HAND,
                (BlockHitResult) player.m_19907_(4.5D, 0.0F, false));
    }

    void tick() {
        level.m_8793_(() -> true);
    }

    <T extends Entity> List<T> entities(Class<T> type) {
        return java.util.stream.StreamSupport.stream(level.m_8583_().spliterator(), false).filter(type::isInstance).map(type::cast).toList();
    }

    List<String> tooltip() {
        return player.m_21205_().m_41651_(player, TooltipFlag.f_256752_).stream().map(Component::getString).toList();
    }

    /** The text lines of one frame. */
    List<String> hud() {
        MINECRAFT.f_91062_.drawn.clear();
        MINECRAFT.f_91063_.m_109093_(1.0F, 0L, true);
        return MINECRAFT.f_91062_.drawn.stream().map(Font.Line::text).toList();
    }
}

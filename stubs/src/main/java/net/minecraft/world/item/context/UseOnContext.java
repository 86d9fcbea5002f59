// Stand-in for Minecraft 1.20.1: a player using the item in a hand on the block it looks at.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

public class UseOnContext {
    private final Player player;
    private final ItemStack itemStack;
    private final BlockHitResult hitResult;

    public UseOnContext(Player player, InteractionHand hand, BlockHitResult hitResult) {
        this.player = player;
        this.itemStack = player.m_21120_(hand);
        this.hitResult = hitResult;
    }

    public BlockPos m_8083_() {
        return hitResult.m_82425_();
    }

    public Player m_43723_() {
        return player;
    }

    public ItemStack m_43722_() {
        return itemStack;
    }

    /**
     * Reads the player's level at each call, whereas the game keeps the level taken at
     * construction.
     */
    public Level m_43725_() {
        return player.m_9236_();
    }
}

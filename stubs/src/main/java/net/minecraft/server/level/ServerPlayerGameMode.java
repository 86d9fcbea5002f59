// Stand-in for Minecraft 1.20.1 with Forge 47: a player breaking blocks and using items on them.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class ServerPlayerGameMode {
    protected final ServerPlayer f_9245_;
    private GameType gameModeForPlayer = GameType.SURVIVAL;

    public ServerPlayerGameMode(ServerPlayer player) {
        this.f_9245_ = player;
    }

    public GameType m_9290_() {
        return gameModeForPlayer;
    }

    public boolean m_143473_(GameType gameType) {
        boolean changed = gameType != gameModeForPlayer;
        gameModeForPlayer = gameType;
        return changed;
    }

    /**
     * Forge's order: in creative the block is only removed. Otherwise the held stack's mineBlock runs while the block
     * is still there, then the block is removed, then it drops when the tool could harvest it.
     */
    public boolean m_9280_(BlockPos pos) {
        Level level = f_9245_.m_9236_();
        BlockState state = level.m_8055_(pos);
        BlockEntity blockEntity = level.m_7702_(pos);
        if (f_9245_.m_7500_()) {
            level.m_7471_(pos, false);
            return true;
        }
        ItemStack stack = f_9245_.m_21205_();
        ItemStack copy = stack.m_41777_();
        boolean canHarvest = f_9245_.m_36298_(state);
        stack.m_41686_(level, state, pos, f_9245_);
        if (level.m_7471_(pos, false) && canHarvest) {
            state.m_60734_().m_6240_(level, f_9245_, pos, state, blockEntity, copy);
        }
        return true;
    }

    /** Uses the stack on the block that was hit, unless the stack is empty or cooling down. */
    public InteractionResult m_7179_(ServerPlayer player, Level level, ItemStack stack, InteractionHand hand, BlockHitResult hitResult) {
        if (stack.m_41619_() || player.m_36335_().m_41519_(stack.m_41720_())) {
            return InteractionResult.PASS;
        }
        return stack.m_41661_(new UseOnContext(player, hand, hitResult));
    }
}

// Stand-in for Minecraft 1.20.1: a level of blocks and entities. The stand-in's client draws the one level that its
// integrated server keeps, so the sounds and particles played in it are recorded here for the host to show.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

public abstract class Level {
    /** By axis x, y, z: the face a ray enters through when moving down that axis, then up it. */
    private static final Direction[][] ENTERED_FACES = {{Direction.EAST, Direction.WEST}, {Direction.UP, Direction.DOWN},
            {Direction.SOUTH, Direction.NORTH}};
    public final boolean f_46443_;
    public final List<SoundEvent> sounds = new ArrayList<>();
    public final List<ParticleOptions> particles = new ArrayList<>();
    protected final List<Entity> entities = new ArrayList<>();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final RandomSource random = RandomSource.m_216327_();

    protected Level(boolean isClientSide) {
        this.f_46443_ = isClientSide;
    }

    public BlockState m_8055_(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_());
    }

    /** True when the state changed. */
    public boolean m_46597_(BlockPos pos, BlockState state) {
        BlockState old = state.m_60795_() ? blocks.remove(pos) : blocks.put(pos.m_7949_(), state);
        return (old == null ? Blocks.f_50016_.m_49966_() : old) != state;
    }

    public boolean m_7471_(BlockPos pos, boolean isMoving) {
        return m_46597_(pos, Blocks.f_50016_.m_49966_());
    }

    /**
     * No break particles or sound are sent here, unlike Minecraft, which fires the block-break
     * level event before dropping the block.
     */
    public boolean m_46953_(BlockPos pos, boolean dropBlock, @Nullable Entity entity) {
        BlockState state = m_8055_(pos);
        if (dropBlock && !state.m_60795_()) {
            Block.m_49881_(state, this, pos, m_7702_(pos), entity, ItemStack.f_41583_);
        }
        return m_7471_(pos, false);
    }

    /**
     * Always null in this stub, which stores no block entities; Minecraft returns the block entity
     * at that position, if any.
     */
    @Nullable
    public BlockEntity m_7702_(BlockPos pos) {
        return null;
    }

    public boolean m_7967_(Entity entity) {
        return entities.add(entity);
    }

    public Iterable<Entity> m_8583_() {
        return entities;
    }

    public abstract List<? extends Player> m_6907_();

    public abstract MinecraftServer m_7654_();

    public RandomSource m_213780_() {
        return random;
    }

    /**
     * The excluded player, position, volume and pitch are ignored and only the event is recorded,
     * while Minecraft plays the sound to nearby players.
     */
    public void m_6263_(@Nullable Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        sounds.add(sound);
    }

    public void m_7106_(ParticleOptions particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        particles.add(particle);
    }

    /** Walks the ray block by block and gives the first block that is not air, with the face it entered by. */
    public BlockHitResult m_45547_(ClipContext context) {
        Vec3 from = context.m_45702_();
        Vec3 delta = context.m_45693_().m_82520_(-from.f_82479_, -from.f_82480_, -from.f_82481_);
        double[] start = {from.f_82479_, from.f_82480_, from.f_82481_};
        double[] step = {delta.f_82479_, delta.f_82480_, delta.f_82481_};
        int[] cell = new int[3];
        double[] next = new double[3];
        for (int axis = 0; axis < 3; axis++) {
            cell[axis] = (int) Math.floor(start[axis]);
            double border = step[axis] > 0 ? cell[axis] + 1 : cell[axis];
            next[axis] = step[axis] == 0 ? Double.POSITIVE_INFINITY : (border - start[axis]) / step[axis];
        }
        Direction back = Direction.m_122366_(-delta.f_82479_, -delta.f_82480_, -delta.f_82481_);
        Direction face = back;
        double t = 0;
        while (t <= 1) {
            BlockPos pos = new BlockPos(cell[0], cell[1], cell[2]);
            if (!m_8055_(pos).m_60795_()) {
                return new BlockHitResult(from.m_82549_(delta.m_82490_(t)), face, pos, false);
            }
            int axis = next[0] <= next[1] && next[0] <= next[2] ? 0 : next[1] <= next[2] ? 1 : 2;
            t = next[axis];
            next[axis] += Math.abs(1 / step[axis]);
            cell[axis] += step[axis] > 0 ? 1 : -1;
            face = ENTERED_FACES[axis][step[axis] > 0 ? 1 : 0];
        }
        return BlockHitResult.m_82426_(context.m_45693_(), back,
                BlockPos.m_274561_(context.m_45693_().f_82479_, context.m_45693_().f_82480_, context.m_45693_().f_82481_));
    }
}

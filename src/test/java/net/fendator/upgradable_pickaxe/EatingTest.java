/*
 * Tests sneaking use of the pickaxe on the block below the player. It covers how much food a use
 * gives by stage and block, and that it removes the block with a sound, dust and a quest count. It
 * also checks that six blocks are left alone and that a cooldown blocks a quick second use. Each
 * case builds a fresh Game, so no cooldown or counter carries over.
 */
package net.fendator.upgradable_pickaxe;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

import org.junit.jupiter.api.Test;

class EatingTest {

    @Test
    void sneakingUseEatsTheBlock() {
        Game game = new Game();
        game.pickaxe(1);
        game.player.m_20260_(true);
        game.player.m_36324_().m_38705_(10);
        game.set(Game.BELOW, Blocks.f_50493_);
        game.useOnTarget();
        // Food goes from 10 to 12, so this block adds 2 at stage 1.
        assertEquals(12, game.player.m_36324_().m_38702_());
        assertEquals(12.0F, game.player.m_36324_().m_38722_());
        assertTrue(game.player.m_36335_().m_41519_(game.player.m_21205_().m_41720_()));
        assertTrue(game.level.m_8055_(Game.BELOW).m_60795_());
        assertEquals(SoundEvents.f_11912_, game.level.sounds.get(0));
        long dust = game.level.particles.stream()
                .filter(particle -> particle instanceof BlockParticleOption block && block.m_123804_() == Blocks.f_50493_.m_49966_()).count();
        // Any count from 16 to 23 dust particles of the eaten block's state is accepted, not one
        // exact number.
        assertTrue(dust >= 16 && dust < 24);
        assertEquals(1, game.quest(1));
    }

    @Test
    void theAmountFollowsTheStageAndTheTags() {
        // Without sneaking nothing is eaten. With it, the amount depends on stage and block:
        // f_50089_ gives 0 at stage 1 but 6 from stage 2, and f_50080_ gives 0 at stage 2 but 8 at
        // stage 6.
        assertEquals(0, eaten(0, Blocks.f_50493_, false));
        assertEquals(0, eaten(1, Blocks.f_50493_, false));
        assertEquals(2, eaten(1, Blocks.f_50069_, true));
        assertEquals(4, eaten(1, Blocks.f_49996_, true));
        assertEquals(0, eaten(1, Blocks.f_50089_, true));
        assertEquals(4, eaten(2, Blocks.f_49996_, true));
        assertEquals(6, eaten(2, Blocks.f_50089_, true));
        assertEquals(0, eaten(2, Blocks.f_50080_, true));
        assertEquals(6, eaten(3, Blocks.f_50089_, true));
        assertEquals(8, eaten(6, Blocks.f_50080_, true));
    }

    @Test
    void theSixProtectedBlocksAreNeverEaten() {
        // A new Game is built for each block so nothing from one try leaks into the next.
        for (Block block : new Block[]{Blocks.f_50752_, Blocks.f_50375_, Blocks.f_50677_, Blocks.f_50272_, Blocks.f_50448_, Blocks.f_50447_}) {
            Game game = new Game();
            game.pickaxe(1);
            game.player.m_20260_(true);
            game.set(Game.BELOW, block);
            game.useOnTarget();
            assertEquals(block, game.level.m_8055_(Game.BELOW).m_60734_());
            assertEquals(0, game.quest(1));
        }
    }

    @Test
    void theCooldownHoldsTheNextUse() {
        Game game = new Game();
        game.pickaxe(1);
        game.player.m_20260_(true);
        game.player.m_36324_().m_38705_(0);
        game.set(Game.BELOW, Blocks.f_50069_);
        game.useOnTarget();
        // The block is put back so the second use has a target, and the cooldown keeps food at 2.
        game.set(Game.BELOW, Blocks.f_50069_);
        game.useOnTarget();
        assertEquals(2, game.player.m_36324_().m_38702_());
        // Fifty ticks are enough for the cooldown to run out. The block from the second try is
        // still there, so the third use eats it and food reaches 4.
        for (int i = 0; i < 50; i++) {
            game.tick();
        }
        game.useOnTarget();
        assertEquals(4, game.player.m_36324_().m_38702_());
    }

    /** The food a sneaking (or standing) use gives at the stage, from empty. */
    private static int eaten(int stage, Block block, boolean sneaking) {
        Game game = new Game();
        game.pickaxe(stage);
        game.player.m_20260_(sneaking);
        // Food starts at 0 so the returned level is exactly what one use gave.
        game.player.m_36324_().m_38705_(0);
        game.set(Game.BELOW, block);
        game.useOnTarget();
        return game.player.m_36324_().m_38702_();
    }
}

/*
 * Drives a simulated Game one tick at a time: each test builds a new Game, calls pickaxe with a
 * stage, sets blocks or player fields, and asserts on what exact ticks leave behind.
 */
package net.fendator.upgradable_pickaxe;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.fendator.upgradable_pickaxe.entity.custom.glow_block.GlowBlockEntity;
import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.scores.PlayerTeam;

import org.junit.jupiter.api.Test;

class StageSixAndOresTest {

    @Test
    void fromStageFourOresGlowEveryTenTicksAndEachGlowLastsTwelve() {
        Game game = new Game();
        game.pickaxe(4);
        BlockPos ore = new BlockPos(3, 62, -2);
        game.set(ore, Blocks.f_49997_);
        // At 9, the very next tick must produce glows; the second test starts at 8 and needs two
        // ticks.
        game.player.f_19797_ = 9;
        game.tick();
        List<GlowBlockEntity> glows = game.entities(GlowBlockEntity.class);
        assertFalse(glows.isEmpty());
        // Each glow is expected at the ore's x and z plus 0.5 and its y minus 0.5, so 3 gives 3.5,
        // 62 gives 61.5 and -2 gives -1.5.
        assertEquals(3.5D, glows.get(0).m_20185_());
        assertEquals(61.5D, glows.get(0).m_20186_());
        assertEquals(-1.5D, glows.get(0).m_20189_());
        // Eleven more ticks keep the first glows; the twelfth removes them.
        for (int i = 0; i < 11; i++) {
            game.tick();
        }
        assertTrue(game.entities(GlowBlockEntity.class).containsAll(glows));
        game.tick();
        // Compared with the first glows rather than with an empty list, since a later scan may add
        // new ones.
        assertTrue(game.entities(GlowBlockEntity.class).stream().noneMatch(glows::contains));
    }

    @Test
    void eachOreKindHasItsTeamColourAndOnlyScansGlow() {
        // ores, colours and teams pair up by index, so all three arrays must change together.
        Block[] ores = {Blocks.f_49997_, Blocks.f_152468_, Blocks.f_50059_, Blocks.f_152473_, Blocks.f_49998_, Blocks.f_50264_,
                Blocks.f_152474_, Blocks.f_50722_, Blocks.f_50331_};
        ChatFormatting[] colours = {ChatFormatting.BLACK, ChatFormatting.WHITE, ChatFormatting.BLUE, ChatFormatting.DARK_RED,
                ChatFormatting.GOLD, ChatFormatting.DARK_GREEN, ChatFormatting.AQUA, ChatFormatting.DARK_GRAY, ChatFormatting.WHITE};
        String[] teams = {"coal", "iron", "lapis", "redstone", "gold", "emerald", "diamond", "ancient_debris", "quartz"};
        for (int i = 0; i < ores.length; i++) {
            // A new Game each round keeps earlier glows out of the checks.
            Game game = new Game();
            game.pickaxe(5);
            game.set(new BlockPos(-4, 66, 5), ores[i]);
            game.player.f_19797_ = 8;
            game.tick();
            assertTrue(game.entities(GlowBlockEntity.class).isEmpty());
            game.tick();
            for (GlowBlockEntity glow : game.entities(GlowBlockEntity.class)) {
                // The team is found by the glow's m_20149_ value and must carry this ore's colour
                // and name.
                PlayerTeam team = game.server.m_129896_().m_83500_(glow.m_20149_());
                assertEquals(colours[i], team.m_7414_());
                assertEquals(teams[i], team.m_83364_().getString());
            }
            // Checked after the loop, since an empty list would pass the loop's checks without
            // running them.
            assertFalse(game.entities(GlowBlockEntity.class).isEmpty());
        }
        Game game = new Game();
        // A stage 3 pickaxe with this block and f_19797_ at 9 must give no glow.
        game.pickaxe(3);
        game.set(new BlockPos(1, 62, 1), Blocks.f_50089_);
        game.player.f_19797_ = 9;
        game.tick();
        assertTrue(game.entities(GlowBlockEntity.class).isEmpty());
    }

    @Test
    void stageSixInTheMainHandFliesOffTheGroundWithNoFallDamage() {
        Game game = new Game();
        game.pickaxe(6);
        // f_19789_ starts at 5 so that the tick's reset to 0 can be seen.
        game.player.f_19789_ = 5.0F;
        game.player.m_6853_(false);
        game.tick();
        assertTrue(game.player.m_150110_().f_35935_);
        assertEquals(0.0F, game.player.f_19789_);
        game.player.m_6853_(true);
        game.tick();
        assertFalse(game.player.m_150110_().f_35935_);
    }

    @Test
    void flightEndsWhenTheHandChangesAndCreativePlayersAreLeftAlone() {
        Game game = new Game();
        game.pickaxe(6);
        game.player.m_6853_(false);
        game.tick();
        // Changing f_35977_ to 1 must clear f_35935_ while m_6853_ is still false.
        game.player.m_150109_().f_35977_ = 1;
        game.tick();
        assertFalse(game.player.m_150110_().f_35935_);
        // In CREATIVE, an f_35935_ set by hand must survive m_6853_(true), which cleared it in the
        // previous test.
        game.player.m_143403_(GameType.CREATIVE);
        game.player.m_150110_().f_35935_ = true;
        game.player.m_150109_().f_35977_ = 0;
        game.player.m_6853_(true);
        game.tick();
        assertTrue(game.player.m_150110_().f_35935_);
    }
}

/*
 * Tests breaking blocks with the pickaxe. It covers speed and drops by stage and block, the quest
 * counters that mining feeds, the 3x3 sweep from stage 2 and the extra drop from stage 5. It also
 * covers the Alt area break at stage 6, enchantment rolls and the box that getArea returns. Most
 * cases go through the mine helper, which places a block below the player and breaks it.
 */
package net.fendator.upgradable_pickaxe;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import net.fendator.upgradable_pickaxe.item.custom.UpgradablePickaxeItem;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.structure.BoundingBox;

import org.junit.jupiter.api.Test;

class MiningTest {

    @Test
    void speedAndDropsFollowTheStageAndTheBlockTags() {
        Game game = new Game();
        // At stage 0, f_50069_ mines at 2.0 and f_49996_ only at 1.0 with no drop. At stage 1,
        // f_49996_ rises to 4.0 and drops.
        assertEquals(2.0F, game.player.m_21205_().m_41691_(Blocks.f_50069_.m_49966_()));
        assertEquals(1.0F, game.player.m_21205_().m_41691_(Blocks.f_49996_.m_49966_()));
        assertFalse(dropsWhenMined(game, Blocks.f_49996_));
        game.pickaxe(1);
        assertEquals(4.0F, game.player.m_21205_().m_41691_(Blocks.f_49996_.m_49966_()));
        assertTrue(dropsWhenMined(game, Blocks.f_49996_));
    }

    @Test
    void eachStageTakesItsTagsAndStageSixTakesEverything() {
        Game game = new Game();
        // Sneaking keeps each break to one block, so the sweep from stage 2 on can't add drops.
        game.player.m_20260_(true);
        assertTrue(dropsWhenMined(game, Blocks.f_50493_));
        game.pickaxe(2);
        assertEquals(6.0F, game.player.m_21205_().m_41691_(Blocks.f_50089_.m_49966_()));
        assertTrue(dropsWhenMined(game, Blocks.f_50089_));
        assertFalse(dropsWhenMined(game, Blocks.f_50080_));
        game.pickaxe(3);
        assertEquals(8.5F, game.player.m_21205_().m_41691_(Blocks.f_50080_.m_49966_()));
        assertTrue(dropsWhenMined(game, Blocks.f_50080_));
        game.pickaxe(6);
        // At stage 6 even f_50752_, one of the blocks EatingTest finds never eaten, mines at
        // 1000.0 and drops.
        assertEquals(1000.0F, game.player.m_21205_().m_41691_(Blocks.f_50752_.m_49966_()));
        assertTrue(dropsWhenMined(game, Blocks.f_50752_));
    }

    @Test
    void stageZeroCountsPickaxeBlocksUpToItsGoal() {
        Game game = new Game();
        // From 31, breaking f_50493_ leaves the counter alone. The first f_50069_ raises it to 32,
        // and the second does not push it past 32.
        UpgradablePickaxeItem.putQuestTag(game.player.m_21205_(), 31, 1);
        mine(game, Blocks.f_50493_);
        assertEquals(31, game.quest(1));
        mine(game, Blocks.f_50069_);
        mine(game, Blocks.f_50069_);
        assertEquals(32, game.quest(1));
    }

    @Test
    void fromStageTwoASquareOfTheSameBlockIsSweptUnlessSneaking() {
        Game game = new Game();
        game.pickaxe(2);
        game.square(Game.BELOW, Blocks.f_50069_);
        // One corner of the square is a different block, so the sweep must skip it.
        game.set(Game.BELOW.m_7918_(1, 0, 1), Blocks.f_49996_);
        game.mine(Game.BELOW);
        assertEquals(Blocks.f_49996_, game.level.m_8055_(Game.BELOW.m_7918_(1, 0, 1)).m_60734_());
        assertEquals(Blocks.f_50016_, game.level.m_8055_(Game.BELOW.m_7918_(-1, 0, -1)).m_60734_());
        // The centre and the seven matching neighbours give 8 drops.
        assertEquals(8, game.entities(ItemEntity.class).size());
        // The square is rebuilt, corner included, then broken while sneaking, and a neighbour
        // stays.
        game.square(Game.BELOW, Blocks.f_50069_);
        game.player.m_20260_(true);
        game.mine(Game.BELOW);
        assertEquals(Blocks.f_50069_, game.level.m_8055_(Game.BELOW.m_7918_(1, 0, 0)).m_60734_());
    }

    @Test
    void theBrokenBlockItselfCountsOnlyWhileSneaking() {
        Game game = new Game();
        game.pickaxe(5);
        game.square(Game.BELOW, Blocks.f_50069_);
        game.mine(Game.BELOW);
        // Without sneaking, the 8 swept neighbours add 8 to counter 2, but the centre adds
        // nothing.
        assertEquals(8, game.quest(2));
        game.pickaxe(3);
        // Counter 2 is reset at stage 3 before one break of f_50730_ standing and one sneaking,
        // and only the sneaking break counts.
        UpgradablePickaxeItem.putQuestTag(game.player.m_21205_(), 0, 2);
        mine(game, Blocks.f_50730_);
        assertEquals(0, game.quest(2));
        game.player.m_20260_(true);
        mine(game, Blocks.f_50730_);
        assertEquals(1, game.quest(2));
    }

    @Test
    void fromStageFiveEachBreakDropsOneGlowingExtraItem() {
        Game game = new Game();
        game.pickaxe(5);
        game.player.m_20260_(true);
        mine(game, Blocks.f_50069_);
        List<ItemEntity> drops = game.entities(ItemEntity.class);
        assertEquals(2, drops.size());
        // Of the 2 drops, one passes the m_142038_ filter, which is the extra item from the test's
        // name.
        assertEquals(1, drops.stream().filter(ItemEntity::m_142038_).count());
    }

    @Test
    void atStageSixWithAltTheWholeAreaGoesAndTheBrokenBlockDrops() {
        Game game = new Game();
        game.pickaxe(6);
        Screen.setAltDown(true);
        // BELOW plus (24, -47, -24) is (24, 16, -24), the far corner of the 49x49x48 area under y
        // 63. Its y, 63 - 47 = 16, is the area's last layer, while 63 - 48 = 15, set at 597, lies
        // outside.
        BlockPos deep = Game.BELOW.m_7918_(24, -47, -24);
        game.set(deep, Blocks.f_50752_);
        game.set(Game.BELOW.m_7918_(0, -48, 0), Blocks.f_50069_);
        game.set(Game.BELOW, Blocks.f_50069_);
        game.mine(Game.BELOW);
        assertTrue(game.level.m_8055_(deep).m_60795_());
        assertFalse(game.level.m_8055_(Game.BELOW.m_7918_(0, -48, 0)).m_60795_());
        // With the glowing extra left out, only one drop remains, so the rest of the area gives
        // none.
        List<ItemEntity> drops = game.entities(ItemEntity.class).stream().filter(drop -> !drop.m_142038_()).toList();
        assertEquals(1, drops.size());
        assertEquals(Blocks.f_50069_.m_5456_(), drops.get(0).m_32055_().m_41720_());
    }

    @Test
    void enchantmentRollsStopAtTenAndKeepTheOthers() {
        Game game = new Game();
        ItemStack pickaxe = game.pickaxe(3);
        game.player.m_20260_(true);
        // f_44984_ starts at level 10 and two others at level 1.
        EnchantmentHelper.m_44865_(Map.of(Enchantments.f_44984_, 10, Enchantments.f_44985_, 1, Enchantments.f_44963_, 1), pickaxe);
        // 600 sneaking breaks give the rolls many chances. Afterwards the 10 and both 1s are
        // unchanged, there are more than 3 enchantments, and none is above 10.
        for (int i = 0; i < 600; i++) {
            mine(game, Blocks.f_50069_);
        }
        Map<Enchantment, Integer> enchantments = EnchantmentHelper.m_44831_(pickaxe);
        assertEquals(10, enchantments.get(Enchantments.f_44984_));
        assertEquals(1, enchantments.get(Enchantments.f_44985_));
        assertEquals(1, enchantments.get(Enchantments.f_44963_));
        assertTrue(enchantments.size() > 3);
        assertTrue(enchantments.values().stream().allMatch(level -> level <= 10));
    }

    @Test
    void theAreaCoversTheFaceAndReachesBehindIt() {
        BlockPos pos = new BlockPos(10, 20, 30);
        // The call is getArea(pos, face, size, depth). With UP and depth 1 the box is the block's
        // own layer. With DOWN and depth 2 it reaches up to y 21, and with NORTH or SOUTH it
        // reaches 4 blocks, to z 34 or z 26, away from the face.
        assertBox(new int[]{9, 20, 29, 11, 20, 31}, UpgradablePickaxeItem.getArea(pos, Direction.UP, 3, 1));
        assertBox(new int[]{9, 20, 29, 11, 21, 31}, UpgradablePickaxeItem.getArea(pos, Direction.DOWN, 3, 2));
        assertBox(new int[]{9, 19, 30, 11, 21, 34}, UpgradablePickaxeItem.getArea(pos, Direction.NORTH, 3, 5));
        assertBox(new int[]{9, 19, 26, 11, 21, 30}, UpgradablePickaxeItem.getArea(pos, Direction.SOUTH, 3, 5));
        // Across the face the box spans size / 2 on each side, so 15 gives x 10 - 7 to 10 + 7.
        // Upright it starts one below pos, at 19, and rises 2 * 7 to 33.
        assertBox(new int[]{3, 19, 30, 17, 33, 44}, UpgradablePickaxeItem.getArea(pos, Direction.NORTH, 15, 15));
        // With 48, 48 / 2 = 24 gives z 6 to 54 and y 19 to 67, 49 blocks each. Depth runs 48
        // blocks, from x 10 to 57, or from 10 back to -37 for EAST.
        assertBox(new int[]{10, 19, 6, 57, 67, 54}, UpgradablePickaxeItem.getArea(pos, Direction.WEST, 48, 48));
        assertBox(new int[]{-37, 19, 6, 10, 67, 54}, UpgradablePickaxeItem.getArea(pos, Direction.EAST, 48, 48));
    }

    private static void assertBox(int[] expected, BoundingBox box) {
        // Comparing lists checks all six bounds at once, so a failure shows the whole box in the
        // expected array's order.
        assertEquals(List.of(expected[0], expected[1], expected[2], expected[3], expected[4], expected[5]),
                List.of(box.m_162395_(), box.m_162396_(), box.m_162398_(), box.m_162399_(), box.m_162400_(), box.m_162401_()));
    }

    private static void mine(Game game, Block block) {
        game.set(Game.BELOW, block);
        game.mine(Game.BELOW);
    }

    /**
     * Compares item entity counts before and after the break, so drops left from earlier breaks
     * are counted on both sides.
     */
    private static boolean dropsWhenMined(Game game, Block block) {
        int before = game.entities(ItemEntity.class).size();
        mine(game, block);
        return game.entities(ItemEntity.class).size() > before;
    }
}

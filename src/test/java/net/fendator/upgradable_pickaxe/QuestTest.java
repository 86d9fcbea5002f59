/*
 * Tests feeding items to the pickaxe's quest counters on each tick. Items are taken one per slot
 * per tick until a counter is full, and the stage rises only when every counter for it is met. The
 * rise plays a sound, spawns a particle ring and clears the counters, and each stage takes its own
 * items.
 */
package net.fendator.upgradable_pickaxe;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.fendator.upgradable_pickaxe.item.custom.UpgradablePickaxeItem;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

import org.junit.jupiter.api.Test;

class QuestTest {

    @Test
    void meetingEveryGoalRaisesTheStageWithSoundAndRingAndClearsTheCounters() {
        Game game = new Game();
        game.pickaxe(1);
        // Counter 1 is set to 48 and counter 2 to 15. One item fed from slot 1 fills counter 2, so
        // the stage rises from 1 to 2 and 2 of the 3 items are left.
        UpgradablePickaxeItem.putQuestTag(game.player.m_21205_(), 48, 1);
        UpgradablePickaxeItem.putQuestTag(game.player.m_21205_(), 15, 2);
        give(game, 1, Items.f_42416_, 3);
        game.tick();
        assertEquals(2, UpgradablePickaxeItem.getStageTag(game.player.m_21205_()));
        assertEquals(2, game.player.m_150109_().m_8020_(1).m_41613_());
        assertEquals(0, game.quest(1) + game.quest(2));
        assertEquals(SoundEvents.f_12496_, game.level.sounds.get(0));
        // At least 19 * 24 = 456 particles of this type are expected for the ring.
        assertTrue(game.level.particles.stream().filter(ParticleTypes.f_123810_::equals).count() >= 19 * 24);
    }

    @Test
    void eachSlotGivesOneItemATickUntilTheCounterIsFull() {
        Game game = new Game();
        game.pickaxe(1);
        // From 14, slots 1 and 2 each give one item and the counter reaches 16. Slot 3 keeps all 5
        // because the counter is full, and the stage stays at 1 because counter 1 is still 0.
        UpgradablePickaxeItem.putQuestTag(game.player.m_21205_(), 14, 2);
        for (int slot = 1; slot <= 3; slot++) {
            give(game, slot, Items.f_42416_, 5);
        }
        game.tick();
        assertEquals(16, game.quest(2));
        assertEquals(4, game.player.m_150109_().m_8020_(1).m_41613_());
        assertEquals(4, game.player.m_150109_().m_8020_(2).m_41613_());
        assertEquals(5, game.player.m_150109_().m_8020_(3).m_41613_());
        assertEquals(1, UpgradablePickaxeItem.getStageTag(game.player.m_21205_()));
    }

    @Test
    void aStageRisesOnlyWhenEveryCounterIsMet() {
        Game game = new Game();
        game.pickaxe(4);
        // These five values are not enough at stage 4. One f_41913_ fed on the next tick completes
        // the set and raises the stage to 5.
        int[] counters = {4, 1, 4, 16, 15};
        for (int id = 1; id <= 5; id++) {
            UpgradablePickaxeItem.putQuestTag(game.player.m_21205_(), counters[id - 1], id);
        }
        game.tick();
        assertEquals(4, UpgradablePickaxeItem.getStageTag(game.player.m_21205_()));
        give(game, 1, Items.f_41913_, 1);
        game.tick();
        assertEquals(5, UpgradablePickaxeItem.getStageTag(game.player.m_21205_()));
    }

    @Test
    void everyStageTakesItsOwnItems() {
        Game game = new Game();
        game.pickaxe(2);
        // At stage 2, one tick feeds one of each item, so counters 1 and 2 reach 1.
        give(game, 1, Items.f_151049_, 9);
        give(game, 2, Items.f_42415_, 9);
        game.tick();
        assertEquals(1, game.quest(1));
        assertEquals(1, game.quest(2));
        game.pickaxe(3);
        // At stage 3, two ticks leave counter 1 at 1, so neither this item nor the stage 2 items
        // left in slots 1 and 2 feed it.
        give(game, 3, Items.f_42418_, 9);
        game.tick();
        game.tick();
        assertEquals(1, game.quest(1));
        game.pickaxe(5);
        // A counter far past its goal still counts as met, and one f_42735_ then finishes stage 5
        // and raises it to 6.
        UpgradablePickaxeItem.putQuestTag(game.player.m_21205_(), 1000, 2);
        give(game, 4, Items.f_42735_, 1);
        game.tick();
        assertEquals(6, UpgradablePickaxeItem.getStageTag(game.player.m_21205_()));
    }

    private static void give(Game game, int slot, Item item, int count) {
        game.player.m_150109_().m_6836_(slot, new ItemStack(item, count));
    }
}

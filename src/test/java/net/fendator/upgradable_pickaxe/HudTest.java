/*
 * Tests the quest counters drawn on screen while Alt is held with the pickaxe in hand, and the
 * three cases in which nothing is drawn.
 */
package net.fendator.upgradable_pickaxe;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import net.fendator.upgradable_pickaxe.item.custom.UpgradablePickaxeItem;
import net.minecraft.client.gui.screens.Screen;

import org.junit.jupiter.api.Test;

class HudTest {

    @Test
    void withAltHeldTheCountersAreDrawnOnce() {
        Game game = new Game();
        game.pickaxe(4);
        // Counter 1 set to 3 shows up as the first line, 3/4.
        UpgradablePickaxeItem.putQuestTag(game.player.m_21205_(), 3, 1);
        Screen.setAltDown(true);
        assertEquals(List.of("Eyes of Ender fed: 3/4", "Block of Netherite fed: 0/1", "Blocks of Diamond fed: 0/4",
                "Blocks of Gold fed: 0/16", "Blocks of Iron fed: 0/16"), game.hud());
        // 427 / 2 is integer division, so the expected x is -462.5 + 213 = -249.5, and the second
        // line's y is -525 + 260 = -265.
        assertEquals(-462.5F + 427 / 2, Game.MINECRAFT.f_91062_.drawn.get(0).x());
        assertEquals(-525.0F + 240 + 20, Game.MINECRAFT.f_91062_.drawn.get(1).y());
    }

    @Test
    void nothingIsDrawnWithoutAltWithTheGuiHiddenOrWithoutThePickaxeInHand() {
        Game game = new Game();
        assertEquals(List.of(), game.hud());
        Screen.setAltDown(true);
        Game.MINECRAFT.f_91066_.f_92062_ = true;
        assertEquals(List.of(), game.hud());
        Game.MINECRAFT.f_91066_.f_92062_ = false;
        // Selecting slot 1 takes the pickaxe out of hand.
        game.player.m_150109_().f_35977_ = 1;
        assertEquals(List.of(), game.hud());
    }
}

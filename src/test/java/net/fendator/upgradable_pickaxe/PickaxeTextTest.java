/*
 * Tests the pickaxe's name and tooltip by stage. It covers the name and its colour for each stage,
 * a separate colour per character from stage 4, the ability lines without Alt and the quest
 * counters with it, and the special lines at stages 0, 1 and 6.
 */
package net.fendator.upgradable_pickaxe;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextColor;

import org.junit.jupiter.api.Test;

class PickaxeTextTest {

    @Test
    void theNameFollowsTheStage() {
        Game game = new Game();
        // The list index is the stage, so stage 7 expects Upgradable Pickaxe.
        List<String> names = List.of("Beginner Pickaxe", "Spoon", "Hammer", "Crystal Pickaxe", "Bastion Pickaxe",
                "Dimensional Ender Pick", "The World Breaker", "Upgradable Pickaxe");
        for (int stage = 0; stage < names.size(); stage++) {
            assertEquals(names.get(stage), game.pickaxe(stage).m_41786_().getString());
        }
        assertEquals(TextColor.m_131270_(ChatFormatting.GREEN), game.pickaxe(2).m_41786_().m_7383_().m_131135_());
        assertEquals(TextColor.m_131268_("#cfa0f3"), game.pickaxe(3).m_41786_().m_7383_().m_131135_());
    }

    @Test
    void fromStageFourEachCharacterHasItsOwnColour() {
        Game game = new Game();
        Component name = game.pickaxe(4).m_41786_();
        // Only the first character stays in the root component, and each later one is a sibling
        // with its own colour, so sibling 0 holds the second character.
        Component second = name.m_7360_().get(0);
        assertEquals("B", name.getString().substring(0, 1));
        assertEquals(0x3c3947, name.m_7383_().m_131135_().m_131265_());
        assertEquals(0x4e4b54, second.m_7383_().m_131135_().m_131265_());
        // The stage 6 name starts with the colour of LIGHT_PURPLE.
        assertEquals(ChatFormatting.LIGHT_PURPLE.m_126665_(), game.pickaxe(6).m_41786_().m_7383_().m_131135_().m_131265_());
    }

    @Test
    void theTooltipListsTheAbilitiesOrWithAltTheQuest() {
        Game game = new Game();
        game.pickaxe(2);
        assertEquals(List.of("Hammer", "Sneak and use on a block to eat it", "Breaks a 3x3 of the same block", "Hold Alt to see the quest"),
                game.tooltip());
        Screen.setAltDown(true);
        // With Alt held, the ability lines and the hint give way to the stage's counters.
        assertEquals(List.of("Hammer", "Amethyst Shards fed: 0/4", "Diamonds fed: 0/2"), game.tooltip());
    }

    @Test
    void stageZeroAndOneAndSixHaveTheirOwnLines() {
        Game game = new Game();
        assertEquals(List.of("Beginner Pickaxe", "Mines the blocks a wooden pickaxe can", "Hold Alt to see the quest"), game.tooltip());
        game.pickaxe(1);
        // Stage 1's two extra lines sit at indexes 3 and 4.
        assertEquals(List.of("Not quite a pickaxe,", "not quite a spoon."), game.tooltip().subList(3, 5));
        game.pickaxe(6);
        Screen.setAltDown(true);
        List<String> tooltip = game.tooltip();
        assertEquals(10, tooltip.size());
        // At stage 6 with Alt held, the tooltip runs to 10 lines, with the area line at index 7.
        assertEquals("Hold Alt to break a 49x49x48 area", tooltip.get(7));
    }
}

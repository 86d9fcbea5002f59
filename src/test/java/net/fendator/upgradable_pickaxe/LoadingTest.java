/*
 * Tests what loading sets up: the pickaxe item and the glow block entity type under the mod's ids,
 * and a pickaxe given at first login but not again after logging out and back in.
 */
package net.fendator.upgradable_pickaxe;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import net.fendator.upgradable_pickaxe.entity.custom.glow_block.GlowBlockEntity;
import net.fendator.upgradable_pickaxe.item.custom.UpgradablePickaxeItem;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

class LoadingTest {

    @Test
    void theHostRegistersThePickaxeAndTheGlowBlock() {
        Game game = new Game();
        assertInstanceOf(UpgradablePickaxeItem.class, ForgeRegistries.ITEMS.getValue(new ResourceLocation("upgradable_pickaxe:pickaxe")));
        EntityType<?> glowBlock = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("upgradable_pickaxe:glow_block"));
        assertNotNull(glowBlock);
        // Building an entity from the registered type shows that this type makes glow blocks.
        assertInstanceOf(GlowBlockEntity.class, glowBlock.m_20615_(game.level));
    }

    @Test
    void onlyTheFirstLoginGivesAPickaxe() {
        Game game = new Game();
        assertEquals(1, pickaxes(game));
        // Logging the same player out and back in must not add a second pickaxe.
        game.server.m_6846_().m_11286_(game.player);
        game.server.m_6846_().m_11261_(game.player);
        assertEquals(1, pickaxes(game));
    }

    private static long pickaxes(Game game) {
        // Counts every inventory stack that holds the pickaxe item.
        return game.player.m_150109_().f_35974_.stream().filter(stack -> stack.m_41720_() instanceof UpgradablePickaxeItem).count();
    }
}

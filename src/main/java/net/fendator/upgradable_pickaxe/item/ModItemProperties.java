/*
 * Attaches a client model property named "stage" to the mod's pickaxe, so item models can switch
 * on a value read from each stack; addCustomItemProperties needs ModItems.PICKAXE already
 * registered, since get() resolves it.
 */
package net.fendator.upgradable_pickaxe.item;

import net.fendator.upgradable_pickaxe.item.custom.UpgradablePickaxeItem;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class ModItemProperties
{
    public static void addCustomItemProperties()
    {
        makeUpgradablePickaxe(ModItems.PICKAXE.get());
    }

    private static void makeUpgradablePickaxe(Item item)
    {
        // Level, entity and seed are ignored, so the property depends only on the stack's stage
        // value.
        ItemProperties.register(
                item,
                new ResourceLocation("stage"),
                (pStack, pLevel, pEntity, pSeed) -> UpgradablePickaxeItem.getStageTag(pStack)
        );
    }
}

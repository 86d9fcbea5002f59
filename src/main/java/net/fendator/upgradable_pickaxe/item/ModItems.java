/*
 * Collects the mod's items in a deferred register under the "upgradable_pickaxe" namespace,
 * currently a single netherite-tier pickaxe.
 */
package net.fendator.upgradable_pickaxe.item;

import net.fendator.upgradable_pickaxe.item.custom.UpgradablePickaxeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Tiers;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems
{
	public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(
			ForgeRegistries.ITEMS,
			"upgradable_pickaxe"
	);

	/**
	 * The supplier runs only when the registry fires; the zero attack and speed arguments add
	 * nothing to the tier's values.
	 */
	public static final RegistryObject<Item> PICKAXE = ITEMS.register(
			"pickaxe",
			() -> new UpgradablePickaxeItem(
					Tiers.NETHERITE,
					0,
					0f,
					new Item.Properties()
						.m_41486_() // fire resistant
						.setNoRepair()
						.m_41499_(-1)  // durability
			)
	);

	/**
	 * Without this call the entries are never created and PICKAXE.get() cannot resolve.
	 */
	public static void register(IEventBus eventBus)
	{
		ITEMS.register(eventBus);
	}
}

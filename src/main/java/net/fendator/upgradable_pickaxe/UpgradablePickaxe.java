/*
 * Sets up the mod. The constructor hands the mod event bus to the item and entity registration
 * code. The nested client-only subscriber then finishes client setup: it puts a ClientEvents
 * instance on the Forge game bus, adds the item properties and binds the glow block entity type to
 * its renderer.
 */
package net.fendator.upgradable_pickaxe;

import net.fendator.upgradable_pickaxe.entity.ModEntities;
import net.fendator.upgradable_pickaxe.entity.custom.glow_block.GlowBlockRenderer;
import net.fendator.upgradable_pickaxe.event.ClientEvents;
import net.fendator.upgradable_pickaxe.item.ModItemProperties;
import net.fendator.upgradable_pickaxe.item.ModItems;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("upgradable_pickaxe")
public class UpgradablePickaxe {

    public UpgradablePickaxe() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        ModItems.register(modEventBus);
        ModEntities.register(modEventBus);
    }

    /**
     * Dist.CLIENT keeps this subscriber off a dedicated server, so the renderer classes are only
     * touched on a client.
     */
    @Mod.EventBusSubscriber(modid = "upgradable_pickaxe", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientModEvents {

        @SubscribeEvent
        public static void onClientSetup(FMLClientSetupEvent event) {
            MinecraftForge.EVENT_BUS.register(new ClientEvents());
            ModItemProperties.addCustomItemProperties();
            // The entity type is read here, after the constructor's registration has run, and
            // bound to a renderer built by GlowBlockRenderer's constructor.
            EntityRenderers.m_174036_(ModEntities.GLOW_BLOCK.get(), GlowBlockRenderer::new);
        }
    }
}

/*
 * Client-only subscriber on the mod bus that binds GLOW_BLOCK_LAYER to
 * GlowBlockModel.createBodyLayer when Forge collects layer definitions. GlowBlockRenderer's
 * constructor bakes its model by looking up the same key through the renderer context, so both
 * must use this one ModModelLayers constant.
 */
package net.fendator.upgradable_pickaxe.event;

import net.fendator.upgradable_pickaxe.entity.ModModelLayers;
import net.fendator.upgradable_pickaxe.entity.custom.glow_block.GlowBlockModel;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "upgradable_pickaxe", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class RegisterLayerEvent {

    @SubscribeEvent
    public static void registerLayer(EntityRenderersEvent.RegisterLayerDefinitions event){
        event.registerLayerDefinition(ModModelLayers.GLOW_BLOCK_LAYER, GlowBlockModel::createBodyLayer);
    }
}

/*
 * Holds the single model layer key shared by RegisterLayerEvent, which registers its definition,
 * and GlowBlockRenderer, which bakes the model from it.
 */
package net.fendator.upgradable_pickaxe.entity;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;

public class ModModelLayers {

    /**
     * Model location.
     */
    public static final ModelLayerLocation GLOW_BLOCK_LAYER =
            new ModelLayerLocation(new ResourceLocation("upgradable_pickaxe", "glow_block_layer"), "main");

}

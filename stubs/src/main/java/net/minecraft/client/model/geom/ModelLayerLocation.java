// Stand-in for Minecraft 1.20.1: the name of a model layer.
package net.minecraft.client.model.geom;

import net.minecraft.resources.ResourceLocation;

public record ModelLayerLocation(ResourceLocation f_171118_, String f_171119_) {
}

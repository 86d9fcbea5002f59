// Stand-in for Minecraft 1.20.1: the registered model layers, baked on request.
package net.minecraft.client.model.geom;

import java.util.Map;

import net.minecraft.client.model.geom.builders.LayerDefinition;

public class EntityModelSet {
    private final Map<ModelLayerLocation, LayerDefinition> f_171099_;

    public EntityModelSet(Map<ModelLayerLocation, LayerDefinition> roots) {
        this.f_171099_ = roots;
    }

    public ModelPart m_171103_(ModelLayerLocation location) {
        LayerDefinition layer = f_171099_.get(location);
        if (layer == null) {
            throw new IllegalArgumentException("No model for layer " + location);
        }
        return layer.m_171564_();
    }
}

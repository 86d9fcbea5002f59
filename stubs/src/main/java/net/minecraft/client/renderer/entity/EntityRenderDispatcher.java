// Stand-in for Minecraft 1.20.1: draws each entity with the renderer of its type, at its position.
package net.minecraft.client.renderer.entity;

import java.util.Map;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

public class EntityRenderDispatcher {
    private final Map<EntityType<?>, EntityRenderer<?>> f_114362_;

    public EntityRenderDispatcher(EntityModelSet modelSet) {
        this.f_114362_ = EntityRenderers.m_174049_(new EntityRendererProvider.Context(modelSet));
    }

    /** Entities of a type with no renderer, which the stand-in's own entities are, are not drawn. */
    @SuppressWarnings("unchecked")
    public <E extends Entity> void m_114384_(E entity, double x, double y, double z, float yRot, float partialTick, PoseStack poseStack,
            MultiBufferSource buffers, int packedLight) {
        EntityRenderer<E> renderer = (EntityRenderer<E>) f_114362_.get(entity.m_6095_());
        if (renderer != null) {
            poseStack.m_85836_();
            poseStack.m_252880_((float) x, (float) y, (float) z);
            renderer.m_7392_(entity, yRot, partialTick, poseStack, buffers, packedLight);
            poseStack.m_85849_();
        }
    }
}

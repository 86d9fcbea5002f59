/*
 * An entity renderer that draws nothing. It returns a null ResourceLocation and leaves the
 * PoseStack and buffers untouched, so any entity type bound to it gets no visible output.
 */
package net.fendator.upgradable_pickaxe.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

@SuppressWarnings("NullableProblems")
public class NullRenderer extends EntityRenderer<Entity> {
    public NullRenderer(EntityRendererProvider.Context renderManagerIn) {
        super(renderManagerIn);
    }

    @Override
    public ResourceLocation m_5478_(Entity entity) {
        return null;
    }

    @Override
    public void m_7392_(Entity entityIn, float entityYaw, float partialTicks, PoseStack matrixStackIn, MultiBufferSource bufferIn, int packedLightIn) {
        //Nothing
    }
}

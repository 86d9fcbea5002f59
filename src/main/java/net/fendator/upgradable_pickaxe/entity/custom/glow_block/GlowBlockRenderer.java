/*
 * Draws a GlowBlockEntity with a GlowBlockModel that is baked once in the constructor from
 * GLOW_BLOCK_LAYER, so that layer must already be registered by RegisterLayerEvent. On each render
 * call it gets a vertex consumer for the entity's texture and passes the model the age f_19797_ +
 * partialTicks. It then renders the model and hands off to the base renderer.
 */
package net.fendator.upgradable_pickaxe.entity.custom.glow_block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.fendator.upgradable_pickaxe.entity.ModModelLayers;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

@SuppressWarnings("unchecked")
public class GlowBlockRenderer extends EntityRenderer<GlowBlockEntity> {

    private GlowBlockModel<GlowBlockEntity> model;

    public GlowBlockRenderer(EntityRendererProvider.Context context) {
        super(context);
        model = new GlowBlockModel<>(context.m_174023_(ModModelLayers.GLOW_BLOCK_LAYER));
    }

    @Override
    public ResourceLocation m_5478_(GlowBlockEntity entity) {
        // A new ResourceLocation is built on every call, and m_7392_ calls this once per render.
        return new ResourceLocation("upgradable_pickaxe", "textures/entity/glow_block.png");
    }

    @Override
    public void m_7392_(GlowBlockEntity entityIn, float entityYaw, float partialTicks, PoseStack matrixStackIn, MultiBufferSource bufferIn, int packedLight) {

        VertexConsumer vertexConsumer = bufferIn.m_6299_(RenderType.m_110470_(this.m_5478_(entityIn)));

        // Adding partialTicks to f_19797_ gives a fractional age between ticks, so anything the
        // model derives from it moves smoothly across frames.
        model.m_6973_(entityIn, 0, 0, entityIn.f_19797_ + partialTicks, 0F, 0F);
        // The incoming packedLight is not used here; the constant 210 is passed in its place, with
        // all four trailing float arguments at 1.
        model.m_7695_(matrixStackIn, vertexConsumer, 210, OverlayTexture.f_118083_, 1f, 1, 1, 1);

        super.m_7392_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLight);

    }

}

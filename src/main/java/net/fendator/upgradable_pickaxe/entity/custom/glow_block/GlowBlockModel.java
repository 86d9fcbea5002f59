/*
 * Describes the glow block entity's look as a single cube part. createBodyLayer builds the mesh
 * with a 64x32 texture layer, and the constructor takes that part back by name from the baked
 * root. Rendering draws the part with the light, overlay and colour it is handed, and there is no
 * animation.
 */
package net.fendator.upgradable_pickaxe.entity.custom.glow_block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.world.entity.Entity;

public class GlowBlockModel<T extends Entity> extends EntityModel<T> {

    private final ModelPart glowBlock;

    public GlowBlockModel(ModelPart root) {
        // This name must match the one given at 68, or no part is found.
        this.glowBlock = root.m_171324_("glow_block");
    }

    /**
     * One 16x16x16 cube centred 16 pixels above the entity. The entity stands at the ore's centre less 1 on y, so the
     * cube covers the ore block.
     */
    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshDefinition = new MeshDefinition();
        PartDefinition partDefinition = meshDefinition.m_171576_();
        // The cube's texture starts at (0, 0), and the cube spans -8 to 8 on each axis, so it is
        // 16 pixels, one block, on a side.
        partDefinition.m_171599_("glow_block", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171481_(-8.0F, -8.0F, -8.0F, 16.0F, 16.0F, 16.0F), PartPose.m_171419_(0.0F, 16.0F, 0.0F));
        // LookTest checks that the texture PNG has this 64x32 size.
        return LayerDefinition.m_171565_(meshDefinition, 64, 32);
    }

    /**
     * Left empty because the cube keeps one pose whatever the entity does.
     */
    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
    }

    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        glowBlock.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
    }
}

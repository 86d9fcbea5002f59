// Stand-in for Minecraft 1.20.1: a baked model part, which draws its boxes and its children, moved by its pose.
package net.minecraft.client.model.geom;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import org.joml.Vector3f;
import org.joml.Vector4f;

public final class ModelPart {
    public float f_104200_;
    public float f_104201_;
    public float f_104202_;
    public boolean f_104207_ = true;
    private final List<float[]> cubes;
    private final Map<String, ModelPart> children;

    /** Each cube is its lowest corner and its highest, in 1/16 of a block. */
    public ModelPart(List<float[]> cubes, Map<String, ModelPart> children) {
        this.cubes = cubes;
        this.children = children;
    }

    public ModelPart m_171324_(String name) {
        ModelPart child = children.get(name);
        if (child == null) {
            throw new NoSuchElementException("Can't find part " + name);
        }
        return child;
    }

    /** Four vertices a face, six faces a cube, each face's texture spread over it whole. */
    public void m_104306_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue,
            float alpha) {
        if (!f_104207_) {
            return;
        }
        poseStack.m_85836_();
        poseStack.m_252880_(f_104200_ / 16.0F, f_104201_ / 16.0F, f_104202_ / 16.0F);
        PoseStack.Pose pose = poseStack.m_85850_();
        for (float[] cube : cubes) {
            for (int axis = 0; axis < 3; axis++) {
                for (int side = 0; side < 2; side++) {
                    Vector3f normal = pose.m_252943_().transform(new Vector3f(axis == 0 ? side * 2 - 1 : 0, axis == 1 ? side * 2 - 1 : 0, axis == 2 ? side * 2 - 1 : 0));
                    for (int corner = 0; corner < 4; corner++) {
                        // u and v are only 0 or 1, so texture size and offsets do nothing here;
                        // the game maps each face to its own patch of the texture.
                        int u = corner == 1 || corner == 2 ? 1 : 0;
                        int v = corner >= 2 ? 1 : 0;
                        float[] point = new float[3];
                        point[axis] = cube[axis + 3 * side];
                        point[(axis + 1) % 3] = cube[(axis + 1) % 3 + 3 * u];
                        point[(axis + 2) % 3] = cube[(axis + 2) % 3 + 3 * v];
                        Vector4f position = pose.m_252922_().transform(new Vector4f(point[0] / 16.0F, point[1] / 16.0F, point[2] / 16.0F, 1.0F));
                        buffer.m_5954_(position.x(), position.y(), position.z(), red, green, blue, alpha, u, v, packedOverlay, packedLight,
                                normal.x(), normal.y(), normal.z());
                    }
                }
            }
        }
        children.values().forEach(child -> child.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha));
        poseStack.m_85849_();
    }
}

// Stand-in for Minecraft 1.20.1: where a model part sits, in 1/16 of a block; the stand-in's parts are not rotated.
package net.minecraft.client.model.geom;

public record PartPose(float f_171405_, float f_171406_, float f_171407_) {
    public static final PartPose f_171404_ = new PartPose(0, 0, 0);

    public static PartPose m_171419_(float x, float y, float z) {
        return new PartPose(x, y, z);
    }
}

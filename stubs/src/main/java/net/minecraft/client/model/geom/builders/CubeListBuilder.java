// Stand-in for Minecraft 1.20.1: the boxes of a model part; texture offsets place a box on the texture.
package net.minecraft.client.model.geom.builders;

import java.util.ArrayList;
import java.util.List;

public class CubeListBuilder {
    final List<float[]> cubes = new ArrayList<>();

    public static CubeListBuilder m_171558_() {
        return new CubeListBuilder();
    }

    public CubeListBuilder m_171514_(int u, int v) {
        return this;
    }

    public CubeListBuilder m_171481_(float originX, float originY, float originZ, float sizeX, float sizeY, float sizeZ) {
        cubes.add(new float[]{originX, originY, originZ, originX + sizeX, originY + sizeY, originZ + sizeZ});
        return this;
    }
}

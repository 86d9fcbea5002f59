// Stand-in for Minecraft 1.20.1: a block position.
package net.minecraft.core;

import java.util.stream.Stream;

import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.phys.Vec3;

public class BlockPos extends Vec3i {

    public BlockPos(int x, int y, int z) {
        super(x, y, z);
    }

    public static BlockPos m_274561_(double x, double y, double z) {
        return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public Vec3 m_252807_() {
        return new Vec3(x + 0.5D, y + 0.5D, z + 0.5D);
    }

    /**
     * Always makes a new position, even for a zero offset, where Minecraft gives the same position
     * back; only identity differs, since equality goes by value.
     */
    public BlockPos m_7918_(int dx, int dy, int dz) {
        return new BlockPos(x + dx, y + dy, z + dz);
    }

    public BlockPos m_7949_() {
        return this;
    }

    /** Every position in the box, as one mutable position moved along, x fastest, then y, then z. */
    public static Stream<BlockPos> m_121919_(BoundingBox box) {
        int sizeX = box.m_162399_() - box.m_162395_() + 1;
        int sizeY = box.m_162400_() - box.m_162396_() + 1;
        int sizeZ = box.m_162401_() - box.m_162398_() + 1;
        MutableBlockPos cursor = new MutableBlockPos();
        return Stream.iterate(0, i -> i < sizeX * sizeY * sizeZ, i -> i + 1).map(i -> cursor.m_122178_(
                box.m_162395_() + i % sizeX, box.m_162396_() + i / sizeX % sizeY, box.m_162398_() + i / (sizeX * sizeY)));
    }

    public static class MutableBlockPos extends BlockPos {
        public MutableBlockPos() {
            super(0, 0, 0);
        }

        public MutableBlockPos m_122178_(int x, int y, int z) {
            this.x = x;
            this.y = y;
            this.z = z;
            return this;
        }

        @Override
        public BlockPos m_7949_() {
            return new BlockPos(x, y, z);
        }
    }
}

// Stand-in for Minecraft 1.20.1: vertex buffers by render type; the stand-in's buffers keep each vertex's position.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.mojang.blaze3d.vertex.VertexConsumer;

import org.joml.Vector3f;

public interface MultiBufferSource {
    VertexConsumer m_6299_(RenderType type);

    class BufferSource implements MultiBufferSource {
        public final Map<RenderType, List<Vector3f>> vertices = new LinkedHashMap<>();

        @Override
        public VertexConsumer m_6299_(RenderType type) {
            List<Vector3f> buffer = vertices.computeIfAbsent(type, key -> new ArrayList<>());
            // Keeps only the position; colour, texture, light and normal are dropped.
            return (x, y, z, red, green, blue, alpha, u, v, overlay, light, normalX, normalY, normalZ) -> buffer.add(new Vector3f(x, y, z));
        }
    }
}

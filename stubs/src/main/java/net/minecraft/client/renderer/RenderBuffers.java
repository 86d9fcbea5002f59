// Stand-in for Minecraft 1.20.1.
package net.minecraft.client.renderer;

public class RenderBuffers {
    private final MultiBufferSource.BufferSource f_110094_ = new MultiBufferSource.BufferSource();

    public MultiBufferSource.BufferSource m_110104_() {
        return f_110094_;
    }
}

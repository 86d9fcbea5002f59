// Stand-in for Minecraft 1.20.1: one frame draws the entities of the player's level with their renderers, then the GUI.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.entity.Entity;

public class GameRenderer {
    private final Minecraft minecraft;

    public GameRenderer(Minecraft minecraft) {
        this.minecraft = minecraft;
    }

    /** There is no graphics device, so there is no shader to give. */
    public static ShaderInstance m_172817_() {
        return null;
    }

    public void m_109093_(float partialTick, long nanoTime, boolean renderLevel) {
        MultiBufferSource.BufferSource buffers = minecraft.m_91269_().m_110104_();
        if (renderLevel && minecraft.f_91074_ != null) {
            for (Entity entity : minecraft.f_91074_.m_9236_().m_8583_()) {
                minecraft.m_91290_().m_114384_(entity, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 0.0F, partialTick,
                        new PoseStack(), buffers, 15728880);
            }
        }
        minecraft.f_91065_.m_280421_(new GuiGraphics(minecraft, buffers), partialTick);
    }
}

// Stand-in for Minecraft 1.20.1 with Forge 47: the HUD, whose vanilla overlays are drawn in order; after each one
// Forge posts RenderGuiOverlayEvent.Post. The stand-in's overlays draw nothing themselves.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.common.MinecraftForge;

public class Gui {
    private final Minecraft minecraft;

    public Gui(Minecraft minecraft) {
        this.minecraft = minecraft;
    }

    public void m_280421_(GuiGraphics guiGraphics, float partialTick) {
        for (VanillaGuiOverlay overlay : VanillaGuiOverlay.values()) {
            MinecraftForge.EVENT_BUS.post(new RenderGuiOverlayEvent.Post(minecraft.m_91268_(), guiGraphics, partialTick, overlay.type()));
        }
    }
}

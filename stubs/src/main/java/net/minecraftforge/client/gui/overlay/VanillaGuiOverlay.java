// Stand-in for Forge 47: the vanilla HUD overlays, in the order they are drawn.
package net.minecraftforge.client.gui.overlay;

import java.util.Locale;

import net.minecraft.resources.ResourceLocation;

public enum VanillaGuiOverlay {
    VIGNETTE, HOTBAR, PLAYER_HEALTH, ARMOR_LEVEL, FOOD_LEVEL, AIR_LEVEL, EXPERIENCE_BAR, CHAT_PANEL;

    private final NamedGuiOverlay type = new NamedGuiOverlay(new ResourceLocation(name().toLowerCase(Locale.ROOT)));

    public NamedGuiOverlay type() {
        return type;
    }
}

// Stand-in for Minecraft 1.20.1: there is no screen, so the font keeps each line it draws, with its position.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.network.chat.Component;

import org.joml.Matrix4f;

public class Font {
    public final List<Line> drawn = new ArrayList<>();

    /** Gives the x after the text, each character taken 6 wide, the width of most glyphs of the default font. */
    public int m_272077_(Component text, float x, float y, int color, boolean dropShadow, Matrix4f pose, MultiBufferSource buffers,
            DisplayMode mode, int backgroundColor, int packedLight) {
        drawn.add(new Line(text.getString(), x, y, color));
        return (int) x + text.getString().length() * 6;
    }

    public record Line(String text, float x, float y, int color) {
    }

    public enum DisplayMode {
        NORMAL, SEE_THROUGH, POLYGON_OFFSET
    }
}

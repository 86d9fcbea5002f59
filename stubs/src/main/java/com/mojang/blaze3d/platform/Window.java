// Stand-in for Minecraft 1.20.1: the game window's size and GUI scale.
package com.mojang.blaze3d.platform;

/**
 * Fixed once made here; the game's window resizes and rescales.
 */
public final class Window {
    private final int width;
    private final int height;
    private final double guiScale;

    public Window(int width, int height, double guiScale) {
        this.width = width;
        this.height = height;
        this.guiScale = guiScale;
    }

    public double m_85449_() {
        return guiScale;
    }

    public int m_85445_() {
        return (int) Math.ceil(width / guiScale);
    }

    public int m_85446_() {
        return (int) Math.ceil(height / guiScale);
    }
}

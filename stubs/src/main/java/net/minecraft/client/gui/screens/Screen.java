// Stand-in for Minecraft 1.20.1: the keyboard's modifier state, which the host sets as a keyboard would.
package net.minecraft.client.gui.screens;

public abstract class Screen {
    private static boolean altDown;

    public static boolean m_96639_() {
        return altDown;
    }

    public static void setAltDown(boolean down) {
        altDown = down;
    }
}

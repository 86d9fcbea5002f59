// Stand-in for Minecraft 1.20.1: a text colour, given as "#rrggbb" or by a legacy colour's name.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

import org.jetbrains.annotations.Nullable;

public final class TextColor {
    private final int value;

    private TextColor(int value) {
        this.value = value;
    }

    public int m_131265_() {
        return value;
    }

    /**
     * Makes a new colour each call; Minecraft instead looks up a shared one, and gives null for a
     * format that is not a colour.
     */
    public static TextColor m_131270_(ChatFormatting format) {
        return new TextColor(format.m_126665_());
    }

    @Nullable
    public static TextColor m_131268_(String color) {
        if (color.startsWith("#")) {
            try {
                return new TextColor(Integer.parseInt(color.substring(1), 16));
            } catch (NumberFormatException e) {
                return null;
            }
        }
        ChatFormatting format = ChatFormatting.m_126657_(color);
        return format != null && format.m_126664_() ? m_131270_(format) : null;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TextColor other && other.value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}

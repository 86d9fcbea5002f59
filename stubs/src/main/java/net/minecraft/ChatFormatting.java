// Stand-in for Minecraft 1.20.1: the legacy text colours and formats.
package net.minecraft;

import java.util.Locale;

import org.jetbrains.annotations.Nullable;

public enum ChatFormatting {
    BLACK(0x000000), DARK_BLUE(0x0000AA), DARK_GREEN(0x00AA00), DARK_AQUA(0x00AAAA), DARK_RED(0xAA0000),
    DARK_PURPLE(0xAA00AA), GOLD(0xFFAA00), GRAY(0xAAAAAA), DARK_GRAY(0x555555), BLUE(0x5555FF), GREEN(0x55FF55),
    AQUA(0x55FFFF), RED(0xFF5555), LIGHT_PURPLE(0xFF55FF), YELLOW(0xFFFF55), WHITE(0xFFFFFF), ITALIC(null), RESET(null);

    @Nullable
    private final Integer color;

    ChatFormatting(@Nullable Integer color) {
        this.color = color;
    }

    public boolean m_126664_() {
        return color != null;
    }

    @Nullable
    public Integer m_126665_() {
        return color;
    }

    /**
     * Takes only exact lower-case names like dark_red; the game ignores case and non-letters.
     */
    @Nullable
    public static ChatFormatting m_126657_(@Nullable String name) {
        for (ChatFormatting format : values()) {
            if (format.name().toLowerCase(Locale.ROOT).equals(name)) {
                return format;
            }
        }
        return null;
    }
}

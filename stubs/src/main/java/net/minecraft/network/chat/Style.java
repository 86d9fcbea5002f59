// Stand-in for Minecraft 1.20.1: the colour and italics of a text component.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

import org.jetbrains.annotations.Nullable;

public class Style {
    public static final Style f_131099_ = new Style(null, null);

    @Nullable
    private final TextColor color;
    @Nullable
    private final Boolean italic;

    private Style(@Nullable TextColor color, @Nullable Boolean italic) {
        this.color = color;
        this.italic = italic;
    }

    @Nullable
    public TextColor m_131135_() {
        return color;
    }

    public boolean m_131161_() {
        return italic == Boolean.TRUE;
    }

    public Style m_131148_(@Nullable TextColor color) {
        return new Style(color, italic);
    }

    public Style m_131157_(ChatFormatting format) {
        // Only ITALIC is a flag here; Minecraft also applies bold, underline and RESET.
        return format == ChatFormatting.ITALIC ? new Style(color, true) : new Style(TextColor.m_131270_(format), italic);
    }
}

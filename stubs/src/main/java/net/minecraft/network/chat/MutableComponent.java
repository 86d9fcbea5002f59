// Stand-in for Minecraft 1.20.1: a text component with its own text or translation key, a style and siblings.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.locale.Language;

public class MutableComponent implements Component {
    private final String contents;
    private final boolean translatable;
    private final List<Component> siblings = new ArrayList<>();
    private Style style = Style.f_131099_;

    MutableComponent(String contents, boolean translatable) {
        this.contents = contents;
        this.translatable = translatable;
    }

    public MutableComponent m_7220_(Component sibling) {
        siblings.add(sibling);
        return this;
    }

    public MutableComponent m_130940_(ChatFormatting format) {
        style = style.m_131157_(format);
        return this;
    }

    public MutableComponent m_130948_(Style style) {
        this.style = style;
        return this;
    }

    @Override
    public Style m_7383_() {
        return style;
    }

    @Override
    public List<Component> m_7360_() {
        return siblings;
    }

    /** This component's own text, translated at the time of asking, followed by its siblings' text. */
    @Override
    public String getString() {
        StringBuilder text = new StringBuilder(translatable ? Language.m_128107_().m_6834_(contents) : contents);
        siblings.forEach(sibling -> text.append(sibling.getString()));
        return text.toString();
    }
}

// Stand-in for Minecraft's MutableComponent (the host is not served here): text with appended parts and one colour.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.locale.Language;

public class MutableComponent implements Component {
    private final String text;
    private final boolean translated;
    private final List<Component> appended = new ArrayList<>();
    private ChatFormatting color;

    MutableComponent(String text, boolean translated) {
        this.text = text;
        this.translated = translated;
    }

    /** append */
    public MutableComponent m_130946_(String text) {
        return m_7220_(Component.m_237113_(text));
    }

    /** append */
    public MutableComponent m_7220_(Component part) {
        appended.add(part);
        return this;
    }

    /** withStyle */
    public MutableComponent m_130940_(ChatFormatting format) {
        // Any format, bold included, replaces the single colour kept here; Minecraft merges the
        // format into the style, so bold leaves the colour unchanged.
        this.color = format;
        return this;
    }

    public ChatFormatting getColor() {
        return color;
    }

    @Override
    public String getString() {
        StringBuilder out = new StringBuilder(translated ? Language.get(text) : text);
        appended.forEach(part -> out.append(part.getString()));
        return out.toString();
    }

    @Override
    public String toString() {
        return getString();
    }
}

// Stand-in for Minecraft's Font (the host is not served here): no glyphs; text is not wrapped.
package net.minecraft.client.gui;

import java.util.List;
import net.minecraft.network.chat.Component;

public class Font {
    /** The text as one line, whatever the width. */
    public List<Component> m_92923_(Component text, int maxWidth) {
        return List.of(text);
    }
}

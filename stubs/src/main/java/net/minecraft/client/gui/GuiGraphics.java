// Stand-in for Minecraft's GuiGraphics (the host is not served here): records blits and tooltips instead of drawing.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
    /** Host part: one drawn texture rectangle. */
    public record Blit(ResourceLocation texture, int x, int y, int width, int height) {
    }

    /** Host part: one tooltip, its lines as plain text. */
    public record Tooltip(List<String> lines, int x, int y) {
    }

    public final List<Blit> blits = new ArrayList<>();
    public final List<Tooltip> tooltips = new ArrayList<>();

    public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        blits.add(new Blit(texture, x, y, width, height));
    }

    public void m_280218_(ResourceLocation texture, int x, int y, int u, int v, int width, int height) {
        blits.add(new Blit(texture, x, y, width, height));
    }

    public void m_280245_(Font font, List<? extends Component> lines, int x, int y) {
        tooltips.add(new Tooltip(lines.stream().map(Component::getString).toList(), x, y));
    }
}

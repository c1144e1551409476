// Stand-in for Minecraft's Screen (the host is not served here): a titled screen with a size, initialised by the host.
package net.minecraft.client.gui.screens;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public abstract class Screen {
    public int f_96543_;
    public int f_96544_;
    protected Font f_96547_ = new Font();
    private final Component title;

    protected Screen(Component title) {
        this.title = title;
    }

    /** Host part: title as shown. */
    public Component getTitle() {
        return title;
    }

    /** Host part: sets the size and runs m_7856_. */
    public void init(Minecraft minecraft, int width, int height) {
        this.f_96543_ = width;
        this.f_96544_ = height;
        m_7856_();
    }

    protected void m_7856_() {
    }

    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
    }

    public void m_280273_(GuiGraphics graphics) {
    }
}

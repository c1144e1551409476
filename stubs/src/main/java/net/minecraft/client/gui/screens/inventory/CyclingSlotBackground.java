// Stand-in for Minecraft's CyclingSlotBackground (the host is not served here): an empty slot's placeholder icon, cycling every 30 ticks.
package net.minecraft.client.gui.screens.inventory;

import java.util.List;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;

public class CyclingSlotBackground {
    private final int slotIndex;
    private List<ResourceLocation> icons = List.of();
    private int ticks;
    private int index;

    public CyclingSlotBackground(int slotIndex) {
        this.slotIndex = slotIndex;
    }

    /** One tick: takes the icon list and moves to the next icon every 30 ticks. */
    public void m_266287_(List<ResourceLocation> icons) {
        if (!this.icons.equals(icons)) {
            this.icons = icons;
            this.index = 0;
            this.ticks = 0;
        }
        if (!icons.isEmpty() && ++ticks % 30 == 0) index = (index + 1) % icons.size();
    }

    /** Records the current icon (16x16) over the slot while it is empty. */
    public void m_266270_(AbstractContainerMenu menu, GuiGraphics graphics, float partialTick, int left, int top) {
        Slot slot = menu.m_38853_(slotIndex);
        if (icons.isEmpty() || !slot.m_7993_().m_41619_()) return;
        graphics.m_280218_(icons.get(index), left + slot.x, top + slot.y, 0, 0, 16, 16);
    }
}

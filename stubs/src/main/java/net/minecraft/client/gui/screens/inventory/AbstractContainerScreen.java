// Stand-in for Minecraft's AbstractContainerScreen (the host is not served here): a menu's screen, centred, with hovered-slot tracking.
package net.minecraft.client.gui.screens.inventory;

import java.util.List;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen {
    protected int f_97726_ = 176;
    protected int f_97727_ = 166;
    protected final T f_97732_;
    protected Slot f_97734_;
    protected int f_97735_;
    protected int f_97736_;

    public AbstractContainerScreen(T menu, Inventory playerInventory, Component title) {
        super(title);
        this.f_97732_ = menu;
    }

    /** Centres the image. */
    @Override
    protected void m_7856_() {
        this.f_97735_ = (this.f_96543_ - this.f_97726_) / 2;
        this.f_97736_ = (this.f_96544_ - this.f_97727_) / 2;
    }

    protected abstract void m_7286_(GuiGraphics graphics, float partialTick, int mouseX, int mouseY);

    /** Draws the background, then takes the slot under the mouse (16x16 at its position) as hovered. */
    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        m_7286_(graphics, partialTick, mouseX, mouseY);
        this.f_97734_ = null;
        if (f_97732_ == null) return;
        for (Slot slot : f_97732_.f_38839_) {
            int x = mouseX - f_97735_ - slot.x, y = mouseY - f_97736_ - slot.y;
            if (x >= 0 && x < 16 && y >= 0 && y < 16) this.f_97734_ = slot;
        }
    }

    /** Tooltip with the hovered slot's item name, if it holds an item. */
    protected void m_280072_(GuiGraphics graphics, int mouseX, int mouseY) {
        if (f_97734_ == null) return;
        ItemStack stack = f_97734_.m_7993_();
        if (!stack.m_41619_()) graphics.m_280245_(f_96547_, List.of(stack.m_41786_()), mouseX, mouseY);
    }

    protected void m_181908_() {
    }

    /** Host part: the menu shown. */
    public T getMenu() {
        return f_97732_;
    }

    /** Host part: the slot found by the last render. */
    public Slot getHoveredSlot() {
        return f_97734_;
    }
}

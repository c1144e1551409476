// Stand-in for Minecraft's Slot (the host is not served here): one container slot shown in a menu at x, y.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class Slot {
    private final Container container;
    private final int slot;
    public int f_40219_;
    public final int x;
    public final int y;

    public Slot(Container container, int slot, int x, int y) {
        this.container = container;
        this.slot = slot;
        this.x = x;
        this.y = y;
    }

    /** getItem */
    public ItemStack m_7993_() {
        return container.m_8020_(slot);
    }

    /** hasItem */
    public boolean m_6657_() {
        return !m_7993_().m_41619_();
    }

    /** set */
    public void m_5852_(ItemStack stack) {
        container.m_6836_(slot, stack);
        // Empty setChanged here, unlike Minecraft's Slot, which marks the container as changed.
        m_6654_();
    }

    /** setChanged */
    public void m_6654_() {
    }

    /** mayPlace */
    public boolean m_5857_(ItemStack stack) {
        return true;
    }

    /** onTake */
    public void m_142406_(Player player, ItemStack stack) {
        m_6654_();
    }

    public int getMaxStackSize(ItemStack stack) {
        // Capped at a fixed 64 here, not at the container's own limit as in Minecraft.
        return Math.min(64, stack.m_41741_());
    }

    public ItemStack remove(int amount) {
        return container.removeItem(slot, amount);
    }

    public int getContainerSlot() {
        return slot;
    }
}

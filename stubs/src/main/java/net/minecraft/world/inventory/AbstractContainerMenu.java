// Stand-in for Minecraft's AbstractContainerMenu (the host is not served here): slots, stack merging, and the
// player's clicks (pick up or put down with the cursor, shift-click) as the host performs them.
package net.minecraft.world.inventory;

import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.Vec3;

public abstract class AbstractContainerMenu {
    private final MenuType<?> menuType;
    public final int containerId;
    public final NonNullList<Slot> f_38839_ = NonNullList.create();
    private ItemStack carried = ItemStack.f_41583_;

    protected AbstractContainerMenu(MenuType<?> menuType, int containerId) {
        this.menuType = menuType;
        this.containerId = containerId;
    }

    public MenuType<?> getType() {
        return menuType;
    }

    /** addSlot */
    protected Slot m_38897_(Slot slot) {
        slot.f_40219_ = f_38839_.size();
        f_38839_.add(slot);
        return slot;
    }

    /** addDataSlots */
    protected void m_38884_(ContainerData data) {
    }

    /** checkContainerSize */
    protected static void m_38869_(Container container, int minimum) {
        if (container.getContainerSize() < minimum) {
            throw new IllegalArgumentException("Container size " + container.getContainerSize() + " is smaller than expected " + minimum);
        }
    }

    /** getSlot */
    public Slot m_38853_(int index) {
        return f_38839_.get(index);
    }

    /** quickMoveStack */
    public abstract ItemStack m_7648_(Player player, int index);

    /** stillValid */
    public abstract boolean m_6875_(Player player);

    /** stillValid: the block is still there and the player within 8 blocks */
    protected static boolean m_38889_(ContainerLevelAccess access, Player player, Block block) {
        return access.evaluate((level, pos) -> level.m_8055_(pos).is(block)
                && player.m_20182_().distanceToSqr(new Vec3(pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5)) <= 64.0, true);
    }

    /** moveItemStackTo: tops up stacks of the same item in [start, end), then fills the first empty slot that takes it */
    protected boolean m_38903_(ItemStack stack, int start, int end, boolean reverse) {
        boolean moved = false;
        for (int n = 0; n < end - start && stack.m_41741_() > 1 && !stack.m_41619_(); n++) {
            Slot slot = f_38839_.get(reverse ? end - 1 - n : start + n);
            ItemStack target = slot.m_7993_();
            if (!target.m_41619_() && ItemStack.m_41656_(target, stack) && java.util.Objects.equals(target.m_41783_(), stack.m_41783_())) {
                int room = Math.min(slot.getMaxStackSize(stack), stack.m_41741_()) - target.m_41613_();
                if (room > 0) {
                    int count = Math.min(room, stack.m_41613_());
                    stack.m_41774_(count);
                    target.grow(count);
                    slot.m_6654_();
                    moved = true;
                }
            }
        }
        for (int n = 0; n < end - start && !stack.m_41619_(); n++) {
            Slot slot = f_38839_.get(reverse ? end - 1 - n : start + n);
            if (!slot.m_6657_() && slot.m_5857_(stack)) {
                int count = Math.min(slot.getMaxStackSize(stack), stack.m_41613_());
                slot.m_5852_(stack.copyWithCount(count));
                stack.m_41774_(count);
                moved = true;
                break;
            }
        }
        return moved;
    }

    public ItemStack getCarried() {
        return carried;
    }

    public void setCarried(ItemStack carried) {
        this.carried = carried;
    }

    /** A left click: takes the slot's stack into the cursor, or puts the carried stack (or what fits of it) down. */
    public void clickSlot(int index, Player player) {
        Slot slot = m_38853_(index);
        ItemStack inSlot = slot.m_7993_();
        if (carried.m_41619_()) {
            if (!inSlot.m_41619_()) {
                carried = slot.remove(inSlot.m_41613_());
                slot.m_142406_(player, carried);
            }
        } else if (slot.m_5857_(carried)) {
            if (inSlot.m_41619_()) {
                int count = Math.min(carried.m_41613_(), slot.getMaxStackSize(carried));
                slot.m_5852_(carried.copyWithCount(count));
                carried.m_41774_(count);
            } else if (ItemStack.m_41656_(inSlot, carried)) {
                int count = Math.min(carried.m_41613_(), slot.getMaxStackSize(carried) - inSlot.m_41613_());
                if (count > 0) {
                    carried.m_41774_(count);
                    inSlot.grow(count);
                    slot.m_6654_();
                }
            }
        }
    }

    /** A shift-click: moves the stack again while the slot still holds the same item and something moved. */
    public void quickMove(int index, Player player) {
        ItemStack moved = m_7648_(player, index);
        while (!moved.m_41619_() && ItemStack.m_41656_(m_38853_(index).m_7993_(), moved)) {
            moved = m_7648_(player, index);
        }
    }
}

// Stand-in for Minecraft's player Inventory (the host is not served here): 36 slots, the first nine the hotbar.
package net.minecraft.world.entity.player;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;

public class Inventory extends SimpleContainer {
    public final Player f_35978_;
    public int selected;

    public Inventory(Player player) {
        super(36);
        this.f_35978_ = player;
    }

    public ItemStack getSelected() {
        return m_8020_(selected);
    }

    /** Merges into stacks of the same item, then fills empty slots; what does not fit stays in the stack. */
    public boolean add(ItemStack stack) {
        for (int pass = 0; pass < 2 && !stack.m_41619_(); pass++) {
            for (int i = 0; i < getContainerSize() && !stack.m_41619_(); i++) {
                ItemStack slot = m_8020_(i);
                if (pass == 0 && !slot.m_41619_() && ItemStack.m_41656_(slot, stack) && slot.m_41783_() == null && stack.m_41783_() == null) {
                    int moved = Math.min(stack.m_41613_(), slot.m_41741_() - slot.m_41613_());
                    slot.grow(moved);
                    stack.m_41774_(moved);
                } else if (pass == 1 && slot.m_41619_()) {
                    m_6836_(i, stack.m_41777_());
                    stack.setCount(0);
                }
            }
        }
        return stack.m_41619_();
    }

    public int countItem(net.minecraft.world.item.Item item) {
        int count = 0;
        for (int i = 0; i < getContainerSize(); i++) {
            count += m_8020_(i).m_150930_(item) ? m_8020_(i).m_41613_() : 0;
        }
        return count;
    }
}

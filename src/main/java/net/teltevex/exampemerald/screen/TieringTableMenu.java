/*
 * Builds the tiering table's container menu: the 36 player slots first and then the table's four
 * item-handler slots, so quick moves can tell the two groups apart by index alone. The client
 * builds it from the block position sent with the packet. Taking from the output slot, by click or
 * by shift-click, goes through the block entity's onTakeResult.
 */
package net.teltevex.exampemerald.screen;

import net.teltevex.exampemerald.block.ModBlocks;
import net.teltevex.exampemerald.block.entity.TieringTableBlockEntity;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.SimpleContainerData;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.SlotItemHandler;

/**
 * Player slots take indices 0 to 35, then the table's template (36), base (37), upgrade (38) and
 * output (39). TieringTableScreen's hints read slots 36 and 38.
 */
public class TieringTableMenu extends AbstractContainerMenu {
    public final TieringTableBlockEntity blockEntity;
    private final Level level;
    private final ContainerData data;

    private static final int VANILLA_SLOT_COUNT = 36;
    private static final int TE_INVENTORY_FIRST_SLOT_INDEX = VANILLA_SLOT_COUNT;
    /**
     * The same constant sizes the container data and bounds the quick-move range 36 to 39, so a
     * change to the table's slots must change it here too.
     */
    private static final int TE_INVENTORY_SLOT_COUNT = 4; // must be the number of slots the block entity has

    // Resolves the block entity from the position sent with the open-menu packet
    public TieringTableMenu(int pContainerId, Inventory inv, FriendlyByteBuf extraData) {
        // The container data here is a new holder of four values, not the block entity's own.
        this(pContainerId, inv, inv.f_35978_.m_9236_().m_7702_(extraData.m_130135_()), new SimpleContainerData(TE_INVENTORY_SLOT_COUNT));
    }

    public TieringTableMenu(int pContainerId, Inventory inv, BlockEntity entity, ContainerData data) {
        super(ModMenuClass.TIERING_MENU.get(), pContainerId);
        m_38869_(inv, TE_INVENTORY_SLOT_COUNT);
        // The cast throws when the block at the position holds another kind of block entity.
        this.blockEntity = ((TieringTableBlockEntity) entity);
        this.level = inv.f_35978_.m_9236_();
        this.data = data;
        // Hotbar first: inventory indices 0 to 8 become menu slots 0 to 8, in one row at y 142.
        for (int i = 0; i < 9; ++i) {
            this.m_38897_(new Slot(inv, i, 8 + i * 18, 142));
        }
        // The three rows take inventory indices 9 to 35. For row 1, column 2 that is 2 + 1 * 9 + 9
        // = 20, drawn at x 44, y 102.
        for (int i = 0; i < 3; ++i) {
            for (int l = 0; l < 9; ++l) {
                this.m_38897_(new Slot(inv, l + i * 9 + 9, 8 + l * 18, 84 + i * 18));
            }
        }
        // The table's slots are added only when the block entity offers an item handler. Handler
        // slot 0 lands at menu index 36, 1 at 37, 2 at 38, and 3, the output, at 39.
        this.blockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER).ifPresent(itemHandler -> {
            this.m_38897_(new SlotItemHandler(itemHandler, 0, 50, 15));
            this.m_38897_(new SlotItemHandler(itemHandler, 1, 80, 15));
            this.m_38897_(new SlotItemHandler(itemHandler, 2, 110, 15));
            // The output takes nothing in; taking from it uses up the inputs.
            this.m_38897_(new SlotItemHandler(itemHandler, 3, 80, 52) {
                @Override
                public boolean m_5857_(ItemStack stack) {
                    return false;
                }

                @Override
                public void m_142406_(Player player, ItemStack stack) {
                    // The block entity hears of the take before the slot's own handling runs.
                    TieringTableMenu.this.blockEntity.onTakeResult();
                    super.m_142406_(player, stack);
                }
            });
        });
        m_38884_(data);
    }

    /**
     * Player slots merge into the table's slots and the table's back into the player's; returns a
     * copy of the stack moved, or empty when nothing moved.
     */
    @Override
    public ItemStack m_7648_(Player playerIn, int pIndex) {
        Slot sourceSlot = this.f_38839_.get(pIndex);
        if (!sourceSlot.m_6657_()) {
            return ItemStack.f_41583_;
        }
        ItemStack sourceStack = sourceSlot.m_7993_();
        ItemStack copyOfSourceStack = sourceStack.m_41777_();

        // Example: shift-clicking player slot 5 tries table slots 36 to 39, with 40 as the
        // exclusive end. Shift-clicking slot 38 tries player slots 0 to 35.
        if (pIndex < VANILLA_SLOT_COUNT) {
            if (!this.m_38903_(sourceStack, TE_INVENTORY_FIRST_SLOT_INDEX, TE_INVENTORY_FIRST_SLOT_INDEX
                    + TE_INVENTORY_SLOT_COUNT, false)) {
                return ItemStack.f_41583_;
            }
        } else if (pIndex < TE_INVENTORY_FIRST_SLOT_INDEX + TE_INVENTORY_SLOT_COUNT) {
            if (!this.m_38903_(sourceStack, 0, VANILLA_SLOT_COUNT, false)) {
                return ItemStack.f_41583_;
            }
        } else {
            return ItemStack.f_41583_;
        }

        // A merge that used up the whole stack leaves the empty stack in the source slot.
        if (sourceStack.m_41613_() == 0) {
            sourceSlot.m_5852_(ItemStack.f_41583_);
        } else {
            sourceSlot.m_6654_();
        }
        // For the output slot this runs onTakeResult, so a shift-click out of it uses up the
        // inputs just as a click does.
        sourceSlot.m_142406_(playerIn, sourceStack);
        return copyOfSourceStack;
    }

    @Override
    public boolean m_6875_(Player pPlayer) {
        return m_38889_(ContainerLevelAccess.m_39289_(level, blockEntity.m_58899_()),
                pPlayer, ModBlocks.TIERING_TABLE.get());
    }
}

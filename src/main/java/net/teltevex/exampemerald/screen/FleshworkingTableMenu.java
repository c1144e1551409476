/*
 * Builds the container menu for the fleshworking table, joining the player's 36 hotbar and
 * inventory slots with the ten slots of the table's item handler. The packet constructor finds the
 * block entity at the position read from the buffer, then hands off to the main constructor. That
 * constructor adds hotbar, then main inventory, then table slots, and the index constants depend
 * on that order. Shift-click transfer moves stacks between the player range and the table range.
 * Taking from the tool or output slot notifies the block entity.
 */
package net.teltevex.exampemerald.screen;

import net.teltevex.exampemerald.block.ModBlocks;
import net.teltevex.exampemerald.block.entity.FleshworkingTableBlockEntity;
import net.teltevex.exampemerald.util.ModTags;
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

public class FleshworkingTableMenu extends AbstractContainerMenu {
    public final FleshworkingTableBlockEntity blockEntity;
    private final Level level;
    private final ContainerData data;

    private static final int HOTBAR_SLOT_COUNT = 9;
    private static final int PLAYER_INVENTORY_ROW_COUNT = 3;
    private static final int PLAYER_INVENTORY_COLUMN_COUNT = 9;
    private static final int PLAYER_INVENTORY_SLOT_COUNT = PLAYER_INVENTORY_COLUMN_COUNT * PLAYER_INVENTORY_ROW_COUNT;
    private static final int VANILLA_SLOT_COUNT = HOTBAR_SLOT_COUNT + PLAYER_INVENTORY_SLOT_COUNT;
    private static final int VANILLA_FIRST_SLOT_INDEX = 0;
    /**
     * Hotbar and inventory fill menu indices 0 to 35, so this is 36 and the table slots run from
     * 36 to 45.
     */
    private static final int TE_INVENTORY_FIRST_SLOT_INDEX = VANILLA_FIRST_SLOT_INDEX + VANILLA_SLOT_COUNT;

    private static final int TE_INVENTORY_SLOT_COUNT = 10; // must be the number of slots the block entity has

    // Resolves the block entity from the position sent with the open-menu packet
    public FleshworkingTableMenu(int pContainerId, Inventory inv, FriendlyByteBuf extraData) {
        // The data storage is sized by TE_INVENTORY_SLOT_COUNT, so it holds ten values.
        this(pContainerId, inv, inv.f_35978_.m_9236_().m_7702_(extraData.m_130135_()), new SimpleContainerData(TE_INVENTORY_SLOT_COUNT));
    }

    //The real constructor
    public FleshworkingTableMenu(int pContainerId, Inventory inv, BlockEntity entity, ContainerData data) {
        super(ModMenuClass.FLESHWORKING_MENU.get(), pContainerId);
        // Checks the player inventory's size against the ten table slots before any slot is added.
        m_38869_(inv, TE_INVENTORY_SLOT_COUNT);
        this.blockEntity = ((FleshworkingTableBlockEntity) entity);
        this.level = inv.f_35978_.m_9236_();
        this.data = data;
        //Add slots in the correct order
        addPlayerHotbar(inv);
        addPlayerInventory(inv);
        // If the block entity exposes no item handler, none of the ten table slots are added.
        this.blockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER).ifPresent(itemHandler -> {
            // Handler slots 0 to 7 form two rows of four at 18-pixel spacing, at x 8 to 62 and y
            // 22 and 43.
            this.m_38897_(new SlotItemHandler(itemHandler, 0, 8, 22));
            this.m_38897_(new SlotItemHandler(itemHandler, 1, 26, 22));
            this.m_38897_(new SlotItemHandler(itemHandler, 2, 44, 22));
            this.m_38897_(new SlotItemHandler(itemHandler, 3, 62, 22));
            this.m_38897_(new SlotItemHandler(itemHandler, 4, 8, 43));
            this.m_38897_(new SlotItemHandler(itemHandler, 5, 26, 43));
            this.m_38897_(new SlotItemHandler(itemHandler, 6, 44, 43));
            this.m_38897_(new SlotItemHandler(itemHandler, 7, 62, 43));
            // Handler slot 8 accepts only stacks carrying the fleshworking tools tag. Taking from
            // it calls onTakeResult before the normal take handling runs.
            this.m_38897_(new SlotItemHandler(itemHandler, 8, 94, 16) {
                @Override
                public boolean m_5857_(ItemStack stack) {
                    return stack.m_204117_(ModTags.Items.FLESHWORKING_TOOLS);
                }

                @Override
                public void m_142406_(Player player, ItemStack stack) {
                    FleshworkingTableMenu.this.blockEntity.onTakeResult();
                    super.m_142406_(player, stack);
                }
            });
            // Handler slot 9 refuses every placement, so items can only be taken out of it, and
            // taking also calls onTakeResult first.
            this.m_38897_(new SlotItemHandler(itemHandler, 9, 130, 38) {
                @Override
                public boolean m_5857_(ItemStack stack) {
                    return false;
                }

                @Override
                public void m_142406_(Player player, ItemStack stack) {
                    FleshworkingTableMenu.this.blockEntity.onTakeResult();
                    super.m_142406_(player, stack);
                }
            });
        });
        // Registers the container data with the menu after all slots exist.
        m_38884_(data);
    }

    /**
     * Chooses the target range by source index. For example, index 10 (a player slot) merges into
     * 36 to 45, and index 40 (handler slot 4) merges into 0 to 35. Returns a copy of the original
     * stack, or an empty stack when the merge call reports failure or the index is out of range.
     */
    public ItemStack m_7648_(Player playerIn, int pIndex) {
        Slot sourceSlot = this.f_38839_.get(pIndex);
        if (!sourceSlot.m_6657_()) {
            return ItemStack.f_41583_;
        }
        ItemStack sourceStack = sourceSlot.m_7993_();
        // The copy is taken first because the merge shrinks sourceStack in place, and the caller
        // gets the pre-move stack.
        ItemStack copyOfSourceStack = sourceStack.m_41777_();

        if (pIndex < VANILLA_FIRST_SLOT_INDEX + VANILLA_SLOT_COUNT) {
            if (!this.m_38903_(sourceStack, TE_INVENTORY_FIRST_SLOT_INDEX, TE_INVENTORY_FIRST_SLOT_INDEX
                    + TE_INVENTORY_SLOT_COUNT, false)) {
                return ItemStack.f_41583_;
            }
        } else if (pIndex < TE_INVENTORY_FIRST_SLOT_INDEX + TE_INVENTORY_SLOT_COUNT) {
            if (!this.m_38903_(sourceStack, VANILLA_FIRST_SLOT_INDEX, VANILLA_FIRST_SLOT_INDEX
                    + VANILLA_SLOT_COUNT, false)) {
                return ItemStack.f_41583_;
            }
        } else {
            System.out.println("Invalid slotIndex:" + pIndex);
            return ItemStack.f_41583_;
        }

        // A fully moved stack leaves the slot empty; a partial move only marks the slot changed.
        if (sourceStack.m_41613_() == 0) {
            sourceSlot.m_5852_(ItemStack.f_41583_);
        } else {
            sourceSlot.m_6654_();
        }

        // Runs the slot's take handling, so shift-clicking out of handler slot 8 or 9 also calls
        // onTakeResult.
        sourceSlot.m_142406_(playerIn, sourceStack);
        return copyOfSourceStack;
    }

    @Override
    public boolean m_6875_(Player pPlayer) {
        // Checks the player against the block entity's position and requires the block there to
        // still be the fleshworking table.
        return m_38889_(ContainerLevelAccess.m_39289_(level, blockEntity.m_58899_()),
                pPlayer, ModBlocks.FLESHWORKING_TABLE.get());
    }

    private void addPlayerInventory(Inventory playerInventory) {
        for (int i = 0; i < PLAYER_INVENTORY_ROW_COUNT; ++i) {
            for (int l = 0; l < PLAYER_INVENTORY_COLUMN_COUNT; ++l) {
                // The inventory index skips the nine hotbar entries. For example, row 1, column 2
                // gives 2 + 9 + 9 = 20, drawn at (8 + 36, 84 + 18) = (44, 102).
                this.m_38897_(new Slot(playerInventory, l + i * 9 + 9, 8 + l * 18, 84 + i * 18));
            }
        }
    }

    private void addPlayerHotbar(Inventory playerInventory) {
        for (int i = 0; i < HOTBAR_SLOT_COUNT; ++i) {
            // Hotbar entries 0 to 8 sit in one row at y 142, below the three inventory rows.
            this.m_38897_(new Slot(playerInventory, i, 8 + i * 18, 142));
        }
    }

}

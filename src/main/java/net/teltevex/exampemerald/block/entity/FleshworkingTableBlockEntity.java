/*
 * Keeps ten item slots: eight inputs, one tool and one output. On every tick it looks up a
 * FleshworkingRecipe against a copy of all slots and writes the result into the output as a
 * preview. If no recipe fits, it clears that output. When onTakeResult runs, one item leaves each
 * input slot. Capabilities exist only after onLoad: a null side gets every slot and any given side
 * gets slots 0 to 8. The slots are saved and loaded under the "inventory" key.
 */
package net.teltevex.exampemerald.block.entity;

import java.util.Optional;

import net.teltevex.exampemerald.block.ModBlocks;
import net.teltevex.exampemerald.recipe.FleshworkingRecipe;
import net.teltevex.exampemerald.screen.FleshworkingTableMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.Containers;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.items.wrapper.RangedWrapper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class FleshworkingTableBlockEntity extends BlockEntity implements MenuProvider {

    /**
     * Ten slots addressed by the constants below; written and read as one unit under "inventory".
     */
    private final ItemStackHandler itemHandler = new ItemStackHandler(10);

    private static final int INPUT_SLOT_0 = 0;
    private static final int INPUT_SLOT_1 = 1;
    private static final int INPUT_SLOT_2 = 2;
    private static final int INPUT_SLOT_3 = 3;
    private static final int INPUT_SLOT_4 = 4;
    private static final int INPUT_SLOT_5 = 5;
    private static final int INPUT_SLOT_6 = 6;
    private static final int INPUT_SLOT_7 = 7;
    private static final int TOOL_SLOT = 8;
    private static final int OUTPUT_SLOT = 9;

    /**
     * Stays empty until onLoad and is invalidated in invalidateCaps, along with lazyInputHandler.
     */
    private LazyOptional<IItemHandler> lazyItemHandler = LazyOptional.empty();
    // What automation (a side given) reaches: the inputs and the tool, as the output is a preview
    // taken through the menu.
    private LazyOptional<IItemHandler> lazyInputHandler = LazyOptional.empty();

    /**
     * Handed to the menu; every read gives 0, writes are ignored and it reports a size of 0.
     */
    protected final ContainerData data = new ContainerData() {
        @Override
        public int m_6413_(int pIndex) {
            return 0;
        }
        @Override
        public void m_8050_(int pIndex, int pValue) {
        }

        @Override
        public int m_6499_() {
            return 0;
        }
    };

    public FleshworkingTableBlockEntity(BlockPos pWorldPosition, BlockState pBlockState) {
        super(ModBlockEntity.FLESHWORKING.get(), pWorldPosition, pBlockState);
    }

    @Override
    public @NotNull <T>LazyOptional<T> getCapability(@NotNull Capability<T> cap, @Nullable Direction side) {
        if(cap == ForgeCapabilities.ITEM_HANDLER) {
            // A null side reaches the full handler, output included; any real side gets the ranged
            // view.
            return side == null ? lazyItemHandler.cast() : lazyInputHandler.cast();
        }
        return super.getCapability(cap, side);
    }

    @Override
    public void onLoad() {
        super.onLoad();
        lazyItemHandler = LazyOptional.of(() -> itemHandler);
        // The range 0 to OUTPUT_SLOT excludes its end, so the view covers slots 0 to 8.
        lazyInputHandler = LazyOptional.of(() -> new RangedWrapper(itemHandler, 0, OUTPUT_SLOT));
    }

    @Override
    public void invalidateCaps() {
        super.invalidateCaps();
        // Holders of earlier optionals see them as absent after this; onLoad builds new ones.
        lazyItemHandler.invalidate();
        lazyInputHandler.invalidate();
    }

    /**
     * Copies the eight inputs and the tool into a temporary container and spills them at this
     * position; the output is only a preview of what they make. Without a level it does nothing.
     */
    public void drops() {
        if (f_58857_ != null) {
        SimpleContainer inventory = new SimpleContainer(itemHandler.getSlots());
        for (int i = 0; i < OUTPUT_SLOT; i++) {
            inventory.m_6836_(i, itemHandler.getStackInSlot(i));
        }
                Containers.m_19002_(this.f_58857_, this.f_58858_, inventory);
            }
    }

    @Override
    public Component m_5446_() {
        return Component.m_237115_("block.exampemerald.fleshworking_table");
    }

    @Nullable
    @Override
    public AbstractContainerMenu m_7208_(int pContainerId, Inventory pPlayerInventory, Player pPlayer) {
        return new FleshworkingTableMenu(pContainerId, pPlayerInventory, this, this.data);
    }

    @Override
    protected void m_183515_(CompoundTag pTag) {
        // The key must match the one read in m_142466_, or loading finds no slots.
        pTag.m_128365_("inventory", itemHandler.serializeNBT());
        super.m_183515_(pTag);
    }

    @Override
    public void m_142466_(CompoundTag pTag) {
        super.m_142466_(pTag);
        itemHandler.deserializeNBT(pTag.m_128469_("inventory"));
    }

    /**
     * The output is overwritten with a fresh stack rather than added to. Example: the output holds
     * 60, its limit is 64 and the result count is 8. 60 + 8 = 68 is over 64, so hasRecipe fails.
     * The else branch then keeps the output, because a recipe with the output's item still matches;
     * an output of another recipe's item is cleared, and the next tick writes the new result.
     */
    public void tick(Level pLevel, BlockPos pPos, BlockState pState) {
        // hasRecipe runs its own lookup, so a tick with a match looks the recipe up twice.
        if(hasRecipe()) {
            Optional<FleshworkingRecipe> recipe = getCurrentRecipe();
            if (recipe.isPresent()) {
                ItemStack result = recipe.get().m_8043_(this.f_58857_.m_9598_());
                // The new stack takes only the item and count, so a tag on the result stack is not
                // copied.
                itemHandler.setStackInSlot(OUTPUT_SLOT, new ItemStack(result.m_41720_(), result.m_41613_()));
                m_155232_(pLevel, pPos, pState);
            }
        }
        else if(!pState.m_60734_().equals(ModBlocks.FLESHWORKING_TABLE.get())
                || getCurrentRecipe().filter(r -> canInsertItemIntoOutputSlot(r.m_8043_(this.f_58857_.m_9598_()).m_41720_())).isEmpty()) {
            // Reached when the block is no longer the fleshworking table, or when the filtered
            // lookup is empty.
            System.out.println("no recipe");
            itemHandler.setStackInSlot(OUTPUT_SLOT, ItemStack.f_41583_);
            m_155232_(pLevel, pPos, pState);
        }
    }

    /**
     * Removes one item from each of slots 0 to 7 but leaves the tool and output slots as they are;
     * the result is only printed.
     */
    private void craftItem() {
        Optional<FleshworkingRecipe> recipe = getCurrentRecipe();
        if (recipe.isPresent()) {
            assert this.f_58857_ != null;
            ItemStack result = recipe.get().m_8043_(this.f_58857_.m_9598_());
            System.out.println("Crafting result: " + result);
            
            // Remove the items from the input slots
            itemHandler.extractItem(INPUT_SLOT_0, 1, false);
            itemHandler.extractItem(INPUT_SLOT_1, 1, false);
            itemHandler.extractItem(INPUT_SLOT_2, 1, false);
            itemHandler.extractItem(INPUT_SLOT_3, 1, false);
            itemHandler.extractItem(INPUT_SLOT_4, 1, false);
            itemHandler.extractItem(INPUT_SLOT_5, 1, false);
            itemHandler.extractItem(INPUT_SLOT_6, 1, false);
            itemHandler.extractItem(INPUT_SLOT_7, 1, false);

            System.out.println("Item crafted and placed in the output slot");
        }
    }
    /**
     * Both checks must pass: output 10 of X, limit 64, result 8 of X gives 18 ≤ 64 and the same
     * item, so true.
     */
    private boolean hasRecipe() {
        Optional<FleshworkingRecipe> recipe = getCurrentRecipe();
        if(recipe.isEmpty()) {
            return false;
        }
        assert this.f_58857_ != null;
        ItemStack result = recipe.get().m_8043_(this.f_58857_.m_9598_());

        return canInsertAmountIntoOutputSlot(result.m_41613_()) && canInsertItemIntoOutputSlot(result.m_41720_());

    }

    private Optional<FleshworkingRecipe> getCurrentRecipe() {
        // The copy includes the output slot, so the preview is part of what the recipe lookup
        // sees.
        SimpleContainer inventory = new SimpleContainer(itemHandler.getSlots());
        for (int i = 0; i < itemHandler.getSlots(); i++) {
            inventory.m_6836_(i, itemHandler.getStackInSlot(i));
        }
        assert this.f_58857_ != null;
        // Gives the first FleshworkingRecipe that matches the copy, or an empty Optional when none
        // does.
        return this.f_58857_.m_7465_().m_44015_(FleshworkingRecipe.Type.INSTANCE, inventory, f_58857_);
    }
    private boolean canInsertItemIntoOutputSlot(Item item) {
        // True for an empty output or one that already holds this item; only the item is compared,
        // not the count.
        return this.itemHandler.getStackInSlot(OUTPUT_SLOT).m_41619_() || this.itemHandler.getStackInSlot(OUTPUT_SLOT).m_150930_(item);
    }

    private boolean canInsertAmountIntoOutputSlot(int count) {
        // The limit is included: 56 + 8 = 64 ≤ 64 passes, while 57 + 8 = 65 fails.
        return this.itemHandler.getStackInSlot(OUTPUT_SLOT).m_41613_() + count <= this.itemHandler.getStackInSlot(OUTPUT_SLOT).m_41741_();
    }
    /**
     * Runs craftItem, which uses up one of each input without writing the output.
     */
    public void onTakeResult() {
        craftItem();
    }
}

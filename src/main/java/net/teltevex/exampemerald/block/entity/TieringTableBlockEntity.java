/*
 * Runs a three-input table whose fourth slot only previews the result of the recipe the inputs
 * match. Each tick copies all four slots into a temporary container and looks up a TieringRecipe
 * with it. If the result fits the output, slot 3 is overwritten with a fresh stack of that result;
 * when no fitting recipe remains, slot 3 is cleared. The inputs lose one item each only when
 * onTakeResult is called. The menu is built from this entity and its data object, a sided
 * capability request sees only the inputs, and the slots persist in the entity's saved tag.
 */
package net.teltevex.exampemerald.block.entity;

import java.util.Optional;

import net.teltevex.exampemerald.block.ModBlocks;
import net.teltevex.exampemerald.recipe.TieringRecipe;
import net.teltevex.exampemerald.screen.TieringTableMenu;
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
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.items.wrapper.RangedWrapper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class TieringTableBlockEntity extends BlockEntity implements MenuProvider {
    /**
     * Four slots: indices 0 to 2 are inputs and 3 is the output.
     */
    private final ItemStackHandler itemHandler = new ItemStackHandler(4);

    /**
     * These indices follow the handler's layout, and OUTPUT_SLOT also serves as the exclusive end
     * of the input range in the loops and in the RangedWrapper below.
     */
    private static final int INPUT_SLOT_0 = 0;
    private static final int INPUT_SLOT_1 = 1;
    private static final int INPUT_SLOT_2 = 2;
    private static final int OUTPUT_SLOT = 3;

    /**
     * This stays empty until onLoad runs, so capability requests made before that get an empty
     * LazyOptional.
     */
    private LazyOptional<IItemHandler> lazyItemHandler = LazyOptional.empty();
    // What automation (a side given) reaches: the inputs only, as the output is a preview taken
    // through the menu.
    private LazyOptional<IItemHandler> lazyInputHandler = LazyOptional.empty();

    /**
     * Each method returns 0 or does nothing, so this object carries no values to the menu it is
     * passed to.
     */
    protected final ContainerData data = new ContainerData() {
        public int m_6413_(int pIndex) {
            return 0;
        }

        public void m_8050_(int pIndex, int pValue) {
        }

        public int m_6499_() {
            return 0;
        }
    };

    public TieringTableBlockEntity(BlockPos pPos, BlockState pBlockState) {
        super(ModBlockEntity.TIERING.get(), pPos, pBlockState);
    }

    @Override
    public @NotNull <T> LazyOptional<T> getCapability(@NotNull Capability<T> cap, @Nullable Direction side) {
        // A null side yields the whole four-slot handler, output included, while any real side
        // yields only slots 0 to 2.
        if (cap == ForgeCapabilities.ITEM_HANDLER) {
            return side == null ? lazyItemHandler.cast() : lazyInputHandler.cast();
        }
        return super.getCapability(cap, side);
    }

    @Override
    public void onLoad() {
        super.onLoad();
        lazyItemHandler = LazyOptional.of(() -> itemHandler);
        // RangedWrapper's end index is exclusive, so passing OUTPUT_SLOT (3) covers slots 0, 1 and
        // 2.
        lazyInputHandler = LazyOptional.of(() -> new RangedWrapper(itemHandler, 0, OUTPUT_SLOT));
    }

    @Override
    public void invalidateCaps() {
        super.invalidateCaps();
        lazyItemHandler.invalidate();
        lazyInputHandler.invalidate();
    }

    /**
     * Copies the three inputs into a temporary container so the items can be spilled at this
     * position; the output is only a preview of what they make. It does nothing when no level is
     * attached.
     */
    public void drops() {
        if (this.f_58857_ != null) {
            SimpleContainer inventory = new SimpleContainer(itemHandler.getSlots());
            // Slot 3 is left empty in the temporary container, so the previewed result is never
            // spilled as a real item.
            for (int i = 0; i < OUTPUT_SLOT; i++) {
                inventory.m_6836_(i, itemHandler.getStackInSlot(i));
            }

            Containers.m_19002_(this.f_58857_, this.f_58858_, inventory);
        }
    }

    @Override
    public Component m_5446_() {
        return Component.m_237115_("block.exampemerald.tiering_table");
    }

    @Nullable
    @Override
    public AbstractContainerMenu m_7208_(int pContainerId, Inventory pPlayerInventory, Player pPlayer) {
        return new TieringTableMenu(pContainerId, pPlayerInventory, this, this.data);
    }

    @Override
    protected void m_183515_(CompoundTag pTag) {
        // The handler is stored under the key "inventory", which is the same key the load method
        // reads back.
        pTag.m_128365_("inventory", itemHandler.serializeNBT());
        super.m_183515_(pTag);
    }

    @Override
    public void m_142466_(CompoundTag pTag) {
        super.m_142466_(pTag);
        itemHandler.deserializeNBT(pTag.m_128469_("inventory"));
    }

    public void tick(Level pLevel, BlockPos pPos, BlockState pState) {
        if (hasRecipe()) {
            Optional<TieringRecipe> recipe = getCurrentRecipe();
            assert f_58857_ != null;
            if (recipe.isPresent()) {
                ItemStack result = recipe.get().m_8043_(f_58857_.m_9598_());
                // A fresh stack of the result's item and count replaces whatever the slot held, so
                // the preview never accumulates.
                itemHandler.setStackInSlot(OUTPUT_SLOT, new ItemStack(result.m_41720_(), result.m_41613_()));
                m_155232_(pLevel, pPos, pState);
            }
        } else if (!pState.m_60734_().equals(ModBlocks.TIERING_TABLE.get())
                || getCurrentRecipe().filter(r -> canInsertItemIntoOutputSlot(r.m_8043_(f_58857_.m_9598_()).m_41720_())).isEmpty()) {
            // Also clears a result of another recipe than the one the inputs now match.
            System.out.println("no recipe");
            // This branch is reached when the block here is not the tiering table, when no recipe
            // matches, or when the matched result's item differs from a non-empty output. When a
            // recipe matches and its item fits but the count check failed (output holding 40,
            // result 40, limit 64: 80 > 64), neither branch runs and the output is left as it is.
            itemHandler.setStackInSlot(OUTPUT_SLOT, ItemStack.f_41583_);
            m_155232_(pLevel, pPos, pState);
        }
    }

    /**
     * Takes one item from each of the three input slots, and only while the slots still match a
     * recipe.
     */
    private void craftItem() {
        // The lookup runs before anything is removed, so the inputs still match at this point.
        Optional<TieringRecipe> recipe = getCurrentRecipe();
        if (recipe.isPresent()) {
            // Get the recipe result
            assert f_58857_ != null;
            ItemStack result = recipe.get().m_8043_(f_58857_.m_9598_());

            System.out.println("Crafting result: " + result);

            // Consume one item from each input slot
            for (int i = 0; i < OUTPUT_SLOT; i++) {
                // One item is taken per input slot whatever the recipe needs. The output slot is
                // not touched here, and the next tick rebuilds or clears it from what the inputs
                // then match.
                itemHandler.extractItem(i, 1, false);
            }
            System.out.println("Item crafted and placed in the output slot");
        }
    }

    private boolean hasRecipe() {
        Optional<TieringRecipe> recipe = getCurrentRecipe();
        if (recipe.isEmpty()) return false;

        assert f_58857_ != null;
        ItemStack result = recipe.get().m_8043_(f_58857_.m_9598_());
        // Both conditions must hold: the output is empty or holds the same item, and its count
        // plus the result's count stays within the output stack's limit.
        return canInsertAmountIntoOutputSlot(result.m_41613_()) && canInsertItemIntoOutputSlot(result.m_41720_());
    }

    private Optional<TieringRecipe> getCurrentRecipe() {
        SimpleContainer inventory = new SimpleContainer(itemHandler.getSlots());
        for (int i = 0; i < itemHandler.getSlots(); i++) {
            // All four slots are copied, the output included, so the recipe match sees whatever
            // preview the output currently holds.
            inventory.m_6836_(i, itemHandler.getStackInSlot(i));
        }

        assert f_58857_ != null;
        return f_58857_.m_7465_().m_44015_(TieringRecipe.Type.INSTANCE, inventory, f_58857_);
    }

    private boolean canInsertItemIntoOutputSlot(Item item) {
        return itemHandler.getStackInSlot(OUTPUT_SLOT).m_41619_() || itemHandler.getStackInSlot(OUTPUT_SLOT).m_150930_(item);
    }

    private boolean canInsertAmountIntoOutputSlot(int count) {
        return itemHandler.getStackInSlot(OUTPUT_SLOT).m_41613_() + count <= itemHandler.getStackInSlot(OUTPUT_SLOT).m_41741_();
    }

    // Call this method when the result is taken out of the output slot
    public void onTakeResult() {
        craftItem();
    }

}

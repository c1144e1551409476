// Stand-in for Minecraft's LootContext (the host is not served here): the table being rolled, its random source, and the broken block's state and tool.
package net.minecraft.world.level.storage.loot;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

public class LootContext {
    private final ResourceLocation queriedLootTableId;
    private final RandomSource random;
    private final BlockState state;
    private final ItemStack tool;

    public LootContext(ResourceLocation queriedLootTableId, RandomSource random) {
        this(queriedLootTableId, random, null, ItemStack.f_41583_);
    }

    /** Host side: the context of a broken block (state null and tool empty for a mob's death). */
    public LootContext(ResourceLocation queriedLootTableId, RandomSource random, BlockState state, ItemStack tool) {
        this.queriedLootTableId = queriedLootTableId;
        this.random = random;
        this.state = state;
        this.tool = tool;
    }

    public ResourceLocation getQueriedLootTableId() {
        return queriedLootTableId;
    }

    public RandomSource m_230907_() {
        return random;
    }

    /** Host side: the broken block's state, null when no block was broken. */
    public BlockState state() {
        return state;
    }

    /** Host side: the tool that broke the block, empty when none. */
    public ItemStack tool() {
        return tool;
    }
}

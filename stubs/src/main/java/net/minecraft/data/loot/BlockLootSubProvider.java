// Stand-in for Minecraft's BlockLootSubProvider (the host is not served here): records each block's table; the vanilla helpers build plain tables.
package net.minecraft.data.loot;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class BlockLootSubProvider {
    private final Map<Block, LootTable.Builder> map = new HashMap<>();

    /** Neither argument changes the plain tables of the stand-in. */
    protected BlockLootSubProvider(Set<Item> explosionResistant, FeatureFlagSet enabledFeatures) {
    }

    /** Adds the tables. */
    protected abstract void m_245660_();

    protected abstract Iterable<Block> getKnownBlocks();

    /** Host side: runs m_245660_ and returns the tables; a known block without one is an error. */
    public Map<Block, LootTable.Builder> generateTables() {
        map.clear();
        m_245660_();
        for (Block block : getKnownBlocks()) {
            if (!map.containsKey(block)) {
                throw new IllegalStateException("Missing loot table for block " + ForgeRegistries.BLOCKS.getKey(block));
            }
        }
        return map;
    }

    protected void m_247577_(Block block, LootTable.Builder table) {
        map.put(block, table);
    }

    protected void m_246481_(Block block, Function<Block, LootTable.Builder> factory) {
        m_247577_(block, factory.apply(block));
    }

    /** Drops the block itself. */
    protected void m_245724_(Block block) {
        m_247577_(block, singlePool(LootItem.m_79579_(block)));
    }

    /** The slab (the double slab's second one is not modelled). */
    protected LootTable.Builder m_247233_(Block slab) {
        return singlePool(LootItem.m_79579_(slab));
    }

    /** The door (dropped by its lower half only in the game; not modelled). */
    protected LootTable.Builder m_247398_(Block door) {
        return singlePool(LootItem.m_79579_(door));
    }

    /** The flower of a potted flower (the pot is not modelled). */
    protected LootTable.Builder m_245602_(ItemLike flower) {
        return singlePool(LootItem.m_79579_(flower));
    }

    /** The entry's drop (the silk-touch alternative, the block itself, is not modelled). */
    protected LootTable.Builder m_247502_(Block block, LootItem.Builder entry) {
        return singlePool(entry);
    }

    /** Explosion decay only matters when loot is rolled, which the stand-in does not do. */
    protected <T> T m_246108_(ItemLike item, T builder) {
        return builder;
    }

    /** The grown item when the condition holds, and the seeds. */
    protected LootTable.Builder m_245238_(Block crop, Item grown, Item seeds, LootItemCondition.Builder grownCondition) {
        return LootTable.m_79147_()
                .m_79161_(LootPool.m_79043_().m_79076_(LootItem.m_79579_(grown).when(grownCondition)))
                .m_79161_(LootPool.m_79043_().m_79076_(LootItem.m_79579_(seeds)));
    }

    private static LootTable.Builder singlePool(LootItem.Builder entry) {
        return LootTable.m_79147_().m_79161_(LootPool.m_79043_().m_79076_(entry));
    }
}

// Stand-in for Minecraft's LootTableSubProvider (the host is not served here): makes a group of loot tables.
package net.minecraft.data.loot;

import java.util.function.BiConsumer;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.LootTable;

public interface LootTableSubProvider {
    /** Hands each table on with its id, e.g. exampemerald:blocks/sapphire_ore. */
    void generate(BiConsumer<ResourceLocation, LootTable.Builder> output);
}

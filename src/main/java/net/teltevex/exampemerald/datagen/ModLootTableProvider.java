package net.teltevex.exampemerald.datagen;

import java.util.List;
import java.util.Set;

import net.teltevex.exampemerald.datagen.loot.ModBlockLootTables;
import net.teltevex.exampemerald.datagen.loot.ModEntityLootTables;
import net.minecraft.data.PackOutput;
import net.minecraft.data.loot.LootTableProvider;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;

public class ModLootTableProvider {
    /**
     * One provider for the block and the entity tables. Each sub-provider fails the run when a block or
     * entity type of the mod has no table.
     */
    public static LootTableProvider create(PackOutput output) {
        return new LootTableProvider(output, Set.of(), List.of(
                new LootTableProvider.SubProviderEntry(ModBlockLootTables::new, LootContextParamSets.f_81421_),
                new LootTableProvider.SubProviderEntry(ModEntityLootTables::new, LootContextParamSets.f_81415_)));
    }
}

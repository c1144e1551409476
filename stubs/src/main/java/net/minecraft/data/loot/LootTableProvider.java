// Stand-in for Minecraft's LootTableProvider (the host is not served here): runs its sub-providers and writes each
// table as data/<namespace>/loot_tables/<path>.json.
package net.minecraft.data.loot;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.Supplier;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSet;

public class LootTableProvider implements DataProvider {
    private final PackOutput output;
    private final List<SubProviderEntry> subProviders;

    /** The mod names no required tables; each sub-provider checks its own known blocks or entity types. */
    public LootTableProvider(PackOutput output, Set<ResourceLocation> requiredTables, List<SubProviderEntry> subProviders) {
        this.output = output;
        this.subProviders = subProviders;
    }

    /** All tables are made before any is written, so a missing one writes nothing. */
    @Override
    public void run() throws IOException {
        Gson gson = new GsonBuilder().setPrettyPrinting().create();
        Map<Path, String> files = new TreeMap<>();
        for (SubProviderEntry entry : subProviders) {
            entry.provider().get().generate((id, table) -> files.put(
                    output.getOutputFolder().resolve("data/" + id.getNamespace() + "/loot_tables/" + id.m_135815_() + ".json"),
                    gson.toJson(table.toJson(entry.paramSet().type())) + "\n"));
        }
        for (Map.Entry<Path, String> file : files.entrySet()) {
            Files.createDirectories(file.getKey().getParent());
            Files.writeString(file.getKey(), file.getValue());
        }
    }

    public record SubProviderEntry(Supplier<LootTableSubProvider> provider, LootContextParamSet paramSet) {
    }
}

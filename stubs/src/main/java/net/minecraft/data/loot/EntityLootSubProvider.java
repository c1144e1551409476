// Stand-in for Minecraft's EntityLootSubProvider (the host is not served here): records each entity type's table.
package net.minecraft.data.loot;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.stream.Stream;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class EntityLootSubProvider implements LootTableSubProvider {
    private final Map<EntityType<?>, LootTable.Builder> map = new HashMap<>();

    /** The stand-in has only the vanilla features, so the set changes nothing. */
    protected EntityLootSubProvider(FeatureFlagSet enabledFeatures) {
    }

    /** Adds the tables. */
    public abstract void m_246942_();

    protected abstract Stream<EntityType<?>> getKnownEntityTypes();

    /** Runs m_246942_ and hands on each table as entities/<name>; a known type without one is an error. */
    @Override
    public void generate(BiConsumer<ResourceLocation, LootTable.Builder> output) {
        map.clear();
        m_246942_();
        getKnownEntityTypes().forEach(type -> {
            if (!map.containsKey(type)) {
                throw new IllegalStateException("Missing loot table for entity " + ForgeRegistries.ENTITY_TYPES.getKey(type));
            }
        });
        map.forEach((type, table) -> {
            ResourceLocation id = ForgeRegistries.ENTITY_TYPES.getKey(type);
            output.accept(new ResourceLocation(id.getNamespace(), "entities/" + id.m_135815_()), table);
        });
    }

    protected void m_245309_(EntityType<?> type, LootTable.Builder table) {
        map.put(type, table);
    }
}

// Stand-in for Minecraft's LootTable (the host is not served here): its builder, which writes the table as JSON, and the roll of a shipped table.
package net.minecraft.world.level.storage.loot;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.functions.FunctionUserBuilder;
import net.minecraft.world.level.storage.loot.functions.LootItemFunction;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.level.storage.loot.providers.number.NumberProvider;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.fml.loading.Resources;
import net.minecraftforge.registries.ForgeRegistries;

public class LootTable {
    private static final Map<ResourceLocation, JsonObject> TABLES = new ConcurrentHashMap<>();

    public static Builder m_79147_() {
        return new Builder();
    }

    /**
     * getRandomItems: the context's table, read from data/<ns>/loot_tables/<path>.json on the classpath and rolled, then
     * passed through the global loot modifiers. A table without data rolls nothing, and the modifiers still run.
     */
    public static ObjectArrayList<ItemStack> getRandomItems(LootContext context) {
        JsonObject table = TABLES.computeIfAbsent(context.getQueriedLootTableId(), LootTable::read);
        ObjectArrayList<ItemStack> loot = new ObjectArrayList<>();
        if (table != null) {
            for (JsonElement pool : table.getAsJsonArray("pools")) {
                rollPool(pool.getAsJsonObject(), context, loot);
            }
            loot.replaceAll(stack -> LootItemFunction.apply(table.getAsJsonArray("functions"), stack, context));
            loot.removeIf(ItemStack::m_41619_);
        }
        return ForgeHooks.modifyLoot(loot, context);
    }

    /** A table's data, read once: null when the classpath holds none. */
    private static JsonObject read(ResourceLocation id) {
        URL url = LootTable.class.getClassLoader().getResource("data/" + id.getNamespace() + "/loot_tables/" + id.m_135815_() + ".json");
        try {
            return url == null ? null : Resources.parse(url).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** A pool whose conditions hold: each roll adds one of the entries that apply, picked at random. */
    private static void rollPool(JsonObject pool, LootContext context, List<ItemStack> loot) {
        if (!LootItemCondition.holds(pool.getAsJsonArray("conditions"), context)) {
            return;
        }
        for (int roll = NumberProvider.roll(pool.get("rolls"), context.m_230907_()); roll > 0; roll--) {
            List<JsonObject> applying = new ArrayList<>();
            for (JsonElement entry : pool.getAsJsonArray("entries")) {
                JsonObject item = applying(entry.getAsJsonObject(), context);
                if (item != null) {
                    applying.add(item);
                }
            }
            if (!applying.isEmpty()) {
                JsonObject item = applying.get(context.m_230907_().m_188503_(applying.size()));
                Item drop = ForgeRegistries.ITEMS.getValue(new ResourceLocation(item.get("name").getAsString()));
                if (drop == null) {
                    throw new JsonParseException("Unknown item " + item.get("name") + " in loot table " + context.getQueriedLootTableId());
                }
                loot.add(LootItemFunction.apply(item.getAsJsonArray("functions"), new ItemStack(drop), context));
            }
        }
    }

    /** The item entry that applies: an item entry whose conditions hold, or the first child of an alternatives entry that applies. */
    private static JsonObject applying(JsonObject entry, LootContext context) {
        if (!LootItemCondition.holds(entry.getAsJsonArray("conditions"), context)) {
            return null;
        }
        String type = entry.get("type").getAsString();
        if (type.equals("minecraft:item")) {
            return entry;
        }
        if (!type.equals("minecraft:alternatives")) {
            throw new JsonParseException("Unknown loot entry type " + type);
        }
        for (JsonElement child : entry.getAsJsonArray("children")) {
            JsonObject item = applying(child.getAsJsonObject(), context);
            if (item != null) {
                return item;
            }
        }
        return null;
    }

    public static class Builder implements FunctionUserBuilder<Builder> {
        private final List<LootPool.Builder> pools = new ArrayList<>();
        private final List<LootItemFunction> functions = new ArrayList<>();

        public Builder m_79161_(LootPool.Builder pool) {
            pools.add(pool);
            return this;
        }

        /** apply: a function on every stack the table drops (a crop's explosion decay) */
        @Override
        public Builder m_79078_(LootItemFunction function) {
            functions.add(function);
            return this;
        }

        /** Host side: the table as loot table JSON of the given type (e.g. minecraft:block). */
        public JsonObject toJson(String type) {
            JsonObject json = new JsonObject();
            json.addProperty("type", type);
            JsonArray array = new JsonArray();
            pools.forEach(pool -> array.add(pool.toJson()));
            json.add("pools", array);
            LootItemFunction.write(json, functions);
            return json;
        }
    }
}

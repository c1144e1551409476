// Stand-in for Minecraft's LootItemFunction (the host is not served here): what an entry or a table applies to its stack, written as JSON and read back when a table rolls.
package net.minecraft.world.level.storage.loot.functions;

import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.level.storage.loot.providers.number.NumberProvider;

public interface LootItemFunction {
    /** Host side: the function as loot table JSON. */
    JsonObject toJson();

    /** Host side: adds the "functions" of an entry or table that has any. */
    static void write(JsonObject json, List<LootItemFunction> functions) {
        if (!functions.isEmpty()) {
            JsonArray array = new JsonArray();
            functions.forEach(function -> array.add(function.toJson()));
            json.add("functions", array);
        }
    }

    /**
     * Host side: the functions of the JSON (none when null), in order, on the stack; one whose conditions fail is
     * skipped. The stand-in rolls no table for an explosion, so explosion decay takes nothing away.
     */
    static ItemStack apply(JsonArray functions, ItemStack stack, LootContext context) {
        for (JsonElement element : functions == null ? new JsonArray() : functions) {
            JsonObject function = element.getAsJsonObject();
            if (LootItemCondition.holds(function.getAsJsonArray("conditions"), context)) {
                switch (function.get("function").getAsString()) {
                    case "minecraft:set_count" -> stack.setCount(NumberProvider.roll(function.get("count"), context.m_230907_()));
                    case "minecraft:apply_bonus" -> stack.setCount(ApplyBonusCount.count(function, stack.m_41613_(), context));
                    case "minecraft:explosion_decay" -> { }
                    default -> throw new JsonParseException("Unknown loot function " + function.get("function"));
                }
            }
        }
        return stack;
    }
}

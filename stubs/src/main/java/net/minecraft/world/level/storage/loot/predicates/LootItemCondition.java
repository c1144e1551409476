// Stand-in for Minecraft's LootItemCondition (the host is not served here): a test on the loot context; tables' conditions are written as JSON and read back when a table rolls.
package net.minecraft.world.level.storage.loot.predicates;

import java.util.function.Predicate;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraftforge.registries.ForgeRegistries;

public interface LootItemCondition extends Predicate<LootContext> {
    /** A condition as data generation describes it; only stored and written here. */
    interface Builder {
        default AnyOfCondition.Builder m_285888_(Builder other) {
            return new AnyOfCondition.Builder(this, other);
        }

        /** Host side: the condition as loot table JSON. */
        JsonObject toJson();
    }

    /** Host side: adds the "conditions" of a pool, entry or function that has a condition. */
    static void write(JsonObject json, Builder condition) {
        if (condition != null) {
            JsonArray conditions = new JsonArray();
            conditions.add(condition.toJson());
            json.add("conditions", conditions);
        }
    }

    /** Host side: whether every condition of the JSON (none when null) holds for the context. */
    static boolean holds(JsonArray conditions, LootContext context) {
        for (JsonElement condition : conditions == null ? new JsonArray() : conditions) {
            if (!holds(condition.getAsJsonObject(), context)) {
                return false;
            }
        }
        return true;
    }

    /** Host side: one condition of the JSON. The stand-in rolls no table for an explosion, so a drop always survives one. */
    static boolean holds(JsonObject condition, LootContext context) {
        BlockState state = context.state();
        return switch (condition.get("condition").getAsString()) {
            case "minecraft:survives_explosion" -> true;
            case "minecraft:any_of" -> condition.getAsJsonArray("terms").asList().stream().anyMatch(term -> holds(term.getAsJsonObject(), context));
            // a property the state does not carry does not match
            case "minecraft:block_state_property" -> state != null
                    && condition.get("block").getAsString().equals(String.valueOf(ForgeRegistries.BLOCKS.getKey(state.m_60734_())))
                    && condition.getAsJsonObject("properties").entrySet().stream()
                            .allMatch(property -> property.getValue().getAsString().equals(state.valueText(property.getKey())));
            // the tool's enchantments at their least levels
            case "minecraft:match_tool" -> condition.getAsJsonObject("predicate").getAsJsonArray("enchantments").asList().stream()
                    .map(JsonElement::getAsJsonObject).allMatch(enchantment -> context.tool().enchantmentLevel(enchantment.get("enchantment").getAsString())
                            >= enchantment.getAsJsonObject("levels").get("min").getAsInt());
            default -> throw new JsonParseException("Unknown loot condition " + condition.get("condition"));
        };
    }
}

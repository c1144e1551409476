// Stand-in for Minecraft's ApplyBonusCount (the host is not served here): the enchantment whose level on the tool adds to the count, and its formula.
package net.minecraft.world.level.storage.loot.functions;

import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import net.minecraft.util.RandomSource;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.storage.loot.LootContext;

public record ApplyBonusCount(Enchantment enchantment, String formula, JsonObject parameters) implements LootItemFunction {
    /** The ore drops bonus: the enchantment's level can multiply the count. */
    public static ApplyBonusCount m_79915_(Enchantment enchantment) {
        return new ApplyBonusCount(enchantment, "minecraft:ore_drops", null);
    }

    /** Host side: the binomial bonus (a grown crop's extra seeds): level + extra draws, each adding one with the probability. */
    public static ApplyBonusCount binomial(Enchantment enchantment, float probability, int extra) {
        JsonObject parameters = new JsonObject();
        parameters.addProperty("extra", extra);
        parameters.addProperty("probability", probability);
        return new ApplyBonusCount(enchantment, "minecraft:binomial_with_bonus_count", parameters);
    }

    @Override
    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("function", "minecraft:apply_bonus");
        json.addProperty("enchantment", enchantment.id);
        json.addProperty("formula", formula);
        if (parameters != null) {
            json.add("parameters", parameters);
        }
        return json;
    }

    /** Host side: the count after the bonus the JSON describes, for the enchantment's level on the context's tool. */
    static int count(JsonObject json, int count, LootContext context) {
        int level = context.tool().enchantmentLevel(json.get("enchantment").getAsString());
        RandomSource random = context.m_230907_();
        switch (json.get("formula").getAsString()) {
            case "minecraft:ore_drops" -> {
                // level 0 keeps the count; each level adds a chance of a larger multiple
                return level > 0 ? count * (1 + Math.max(0, random.m_188503_(level + 2) - 1)) : count;
            }
            case "minecraft:binomial_with_bonus_count" -> {
                JsonObject parameters = json.getAsJsonObject("parameters");
                float probability = parameters.get("probability").getAsFloat();
                for (int draw = level + parameters.get("extra").getAsInt(); draw > 0; draw--) {
                    if (random.m_188501_() < probability) {
                        count++;
                    }
                }
                return count;
            }
            default -> throw new JsonParseException("Unknown bonus formula " + json.get("formula"));
        }
    }
}

// Stand-in for Minecraft's LootItemCondition (the host is not served here): a test on the loot context.
package net.minecraft.world.level.storage.loot.predicates;

import java.util.function.Predicate;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.world.level.storage.loot.LootContext;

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
}

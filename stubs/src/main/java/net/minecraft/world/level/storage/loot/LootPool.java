// Stand-in for Minecraft's LootPool (the host is not served here): only its builder, which stores rolls, entries and a condition.
package net.minecraft.world.level.storage.loot;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;
import net.minecraft.world.level.storage.loot.providers.number.NumberProvider;

public class LootPool {
    public static Builder m_79043_() {
        return new Builder();
    }

    public static class Builder {
        private NumberProvider rolls = ConstantValue.m_165692_(1.0F);
        private final List<LootItem.Builder> entries = new ArrayList<>();
        private LootItemCondition.Builder condition;

        public Builder m_165133_(NumberProvider rolls) {
            this.rolls = rolls;
            return this;
        }

        public Builder m_79076_(LootItem.Builder entry) {
            entries.add(entry);
            return this;
        }

        /** Host side: the pool rolls only when the condition holds (explosion survival, a grown crop's bonus seeds). */
        public Builder when(LootItemCondition.Builder condition) {
            this.condition = condition;
            return this;
        }

        /** Host side: the pool as loot table JSON. */
        public JsonObject toJson() {
            JsonObject json = new JsonObject();
            json.add("rolls", rolls.toJson());
            JsonArray array = new JsonArray();
            entries.forEach(entry -> array.add(entry.toJson()));
            json.add("entries", array);
            LootItemCondition.write(json, condition);
            return json;
        }
    }
}

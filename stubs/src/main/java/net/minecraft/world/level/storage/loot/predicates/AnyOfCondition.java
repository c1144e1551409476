// Stand-in for Minecraft's AnyOfCondition (the host is not served here): only its builder, storing the alternatives.
package net.minecraft.world.level.storage.loot.predicates;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public class AnyOfCondition {
    public static class Builder implements LootItemCondition.Builder {
        private final List<LootItemCondition.Builder> terms = new ArrayList<>();

        public Builder(LootItemCondition.Builder... terms) {
            this.terms.addAll(List.of(terms));
        }

        @Override
        public Builder m_285888_(LootItemCondition.Builder other) {
            terms.add(other);
            return this;
        }

        /**
         * Writes the condition straight to JSON, unlike Minecraft's builder, which has no such
         * method and builds an AnyOfCondition instead.
         */
        @Override
        public JsonObject toJson() {
            JsonObject json = new JsonObject();
            json.addProperty("condition", "minecraft:any_of");
            JsonArray array = new JsonArray();
            terms.forEach(term -> array.add(term.toJson()));
            json.add("terms", array);
            return json;
        }
    }
}

// Stand-in for Minecraft's LootItem (the host is not served here): an item entry's builder, storing its item, functions and condition.
package net.minecraft.world.level.storage.loot.entries;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.storage.loot.functions.FunctionUserBuilder;
import net.minecraft.world.level.storage.loot.functions.LootItemFunction;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraftforge.registries.ForgeRegistries;

public class LootItem {
    public static Builder m_79579_(ItemLike item) {
        return new Builder(item);
    }

    public static class Builder implements FunctionUserBuilder<Builder> {
        private final ItemLike item;
        private final List<LootItemFunction> functions = new ArrayList<>();
        private LootItemCondition.Builder condition;
        private Builder otherwise;

        private Builder(ItemLike item) {
            this.item = item;
        }

        @Override
        public Builder m_79078_(LootItemFunction function) {
            functions.add(function);
            return this;
        }

        /** Host side: the entry drops only when the condition holds (the crop, door and silk-touch entries). */
        public Builder when(LootItemCondition.Builder condition) {
            this.condition = condition;
            return this;
        }

        /** Host side: the entry drops when this one's condition fails (an alternatives entry). */
        public Builder otherwise(Builder other) {
            this.otherwise = other;
            return this;
        }

        /** Host side: the entry as loot table JSON. */
        public JsonObject toJson() {
            JsonObject json = new JsonObject();
            json.addProperty("type", "minecraft:item");
            json.addProperty("name", ForgeRegistries.ITEMS.getKey(item.m_5456_()).toString());
            LootItemFunction.write(json, functions);
            LootItemCondition.write(json, condition);
            if (otherwise == null) {
                return json;
            }
            JsonObject alternatives = new JsonObject();
            alternatives.addProperty("type", "minecraft:alternatives");
            JsonArray children = new JsonArray();
            children.add(json);
            children.add(otherwise.toJson());
            alternatives.add("children", children);
            return alternatives;
        }
    }
}

// Stand-in for Minecraft's SetItemCountFunction (the host is not served here): stores the count an entry drops.
package net.minecraft.world.level.storage.loot.functions;

import com.google.gson.JsonObject;

import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.level.storage.loot.providers.number.NumberProvider;

public record SetItemCountFunction(NumberProvider count, LootItemCondition.Builder condition) implements LootItemFunction {
    public static SetItemCountFunction m_165412_(NumberProvider count) {
        return new SetItemCountFunction(count, null);
    }

    /** Host side: the count is set only when the condition holds (a double slab's two slabs). */
    public SetItemCountFunction when(LootItemCondition.Builder condition) {
        return new SetItemCountFunction(count, condition);
    }

    @Override
    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("function", "minecraft:set_count");
        json.add("count", count.toJson());
        LootItemCondition.write(json, condition);
        return json;
    }
}

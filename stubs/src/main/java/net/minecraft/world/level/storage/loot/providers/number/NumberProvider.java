// Stand-in for Minecraft's NumberProvider (the host is not served here): a number a loot table rolls, written as JSON and read back when a table rolls.
package net.minecraft.world.level.storage.loot.providers.number;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import net.minecraft.util.RandomSource;

public interface NumberProvider {
    /** Host side: the number as loot table JSON. */
    JsonElement toJson();

    /** Host side: the JSON's number as a whole count: a plain number, or a uniform one from min to max, both included. */
    static int roll(JsonElement json, RandomSource random) {
        if (json.isJsonPrimitive()) {
            return (int) json.getAsFloat();
        }
        JsonObject number = json.getAsJsonObject();
        if (!number.get("type").getAsString().equals("minecraft:uniform")) {
            throw new JsonParseException("Unknown number provider " + number.get("type"));
        }
        int min = (int) Math.floor(number.get("min").getAsFloat());
        return min + random.m_188503_((int) Math.floor(number.get("max").getAsFloat()) - min + 1);
    }
}

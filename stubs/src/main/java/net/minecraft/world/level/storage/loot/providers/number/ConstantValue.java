// Stand-in for Minecraft's ConstantValue (the host is not served here): a fixed number.
package net.minecraft.world.level.storage.loot.providers.number;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

public record ConstantValue(float value) implements NumberProvider {
    public static ConstantValue m_165692_(float value) {
        return new ConstantValue(value);
    }

    /** A plain number. */
    @Override
    public JsonElement toJson() {
        return new JsonPrimitive(value);
    }
}

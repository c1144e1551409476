// Stand-in for Forge's IForgeRegistry (the host is not served here): ids to values and back.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.Map;

import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.mojang.serialization.Codec;

import net.minecraft.resources.ResourceLocation;

public interface IForgeRegistry<V> {
    ResourceLocation getKey(V value);

    V getValue(ResourceLocation key);

    boolean containsKey(ResourceLocation key);

    Collection<V> getValues();

    Map<ResourceLocation, V> getEntries();

    /** A value written as its registry key, e.g. "exampemerald:sapphire". */
    default Codec<V> getCodec() {
        return Codec.of(value -> new JsonPrimitive(getKey(value).toString()), json -> {
            ResourceLocation key = ResourceLocation.m_135820_(json.getAsString());
            if (key == null || !containsKey(key)) {
                throw new JsonParseException("Unknown registry key " + json);
            }
            return getValue(key);
        });
    }
}

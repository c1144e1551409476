// Stand-in for DataFixerUpper's Codec (the host is not served here): JSON only, reading and writing gson elements.
package com.mojang.serialization;

import java.util.function.Function;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

public interface Codec<A> {
    /** Throws JsonParseException when the JSON does not hold an A. */
    A parse(JsonElement json);

    JsonElement encode(A value);

    static <A> Codec<A> of(Function<A, JsonElement> encoder, Function<JsonElement, A> decoder) {
        return new Codec<>() {
            @Override
            public A parse(JsonElement json) {
                return decoder.apply(json);
            }

            @Override
            public JsonElement encode(A value) {
                return encoder.apply(value);
            }
        };
    }

    /** The value kept under one key of a JSON object. */
    default MapCodec<A> fieldOf(String name) {
        return new MapCodec<>() {
            @Override
            public A decode(JsonObject json) {
                if (!json.has(name)) {
                    throw new JsonParseException("No key " + name + " in " + json);
                }
                return parse(json.get(name));
            }

            @Override
            public void encode(A value, JsonObject json) {
                json.add(name, Codec.this.encode(value));
            }
        };
    }
}

// Stand-in for DataFixerUpper's MapCodec (the host is not served here): reads and writes some keys of a JSON object.
package com.mojang.serialization;

import java.util.function.Function;

import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.mojang.serialization.codecs.RecordCodecBuilder;

public abstract class MapCodec<A> {
    public abstract A decode(JsonObject json);

    public abstract void encode(A value, JsonObject json);

    /** Makes this a field of the record type O, read back from a record with the getter. */
    public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
        return new RecordCodecBuilder<>(getter, this);
    }

    /** A codec for a whole JSON object holding these keys. */
    public Codec<A> codec() {
        return Codec.of(value -> {
            JsonObject json = new JsonObject();
            encode(value, json);
            return json;
        }, json -> {
            if (!json.isJsonObject()) {
                throw new JsonParseException("Not a JSON object: " + json);
            }
            return decode(json.getAsJsonObject());
        });
    }
}

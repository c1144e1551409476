// Stand-in for Minecraft's StatePropertiesPredicate (the host is not served here): only its builder, storing exact property values.
package net.minecraft.advancements.critereon;

import java.util.LinkedHashMap;
import java.util.Map;

import com.google.gson.JsonObject;

import net.minecraft.world.level.block.state.properties.Property;

public class StatePropertiesPredicate {
    public static class Builder {
        private final Map<String, String> values = new LinkedHashMap<>();

        public static Builder m_67693_() {
            return new Builder();
        }

        public Builder m_67694_(Property<?> property, int value) {
            return hasProperty(property.getName(), String.valueOf(value));
        }

        /** Host side: a property by name, for the slab and door states the stand-in's blocks do not carry. */
        public Builder hasProperty(String name, String value) {
            values.put(name, value);
            return this;
        }

        /** Host side: the property names and values as JSON. */
        public JsonObject toJson() {
            JsonObject json = new JsonObject();
            values.forEach(json::addProperty);
            return json;
        }
    }
}

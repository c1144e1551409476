// Stand-in for Minecraft's StatePropertiesPredicate (the host is not served here): only its builder, storing exact property values.
package net.minecraft.advancements.critereon;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.level.block.state.properties.Property;

public class StatePropertiesPredicate {
    public static class Builder {
        private final Map<Property<?>, Integer> values = new LinkedHashMap<>();

        public static Builder m_67693_() {
            return new Builder();
        }

        public Builder m_67694_(Property<?> property, int value) {
            values.put(property, value);
            return this;
        }
    }
}

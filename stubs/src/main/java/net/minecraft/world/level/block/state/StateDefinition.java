// Stand-in for Minecraft's StateDefinition (the host is not served here): the properties a block's states carry.
package net.minecraft.world.level.block.state;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.world.level.block.state.properties.Property;

public class StateDefinition<O, S> {
    private final List<Property<?>> properties;

    private StateDefinition(List<Property<?>> properties) {
        this.properties = Collections.unmodifiableList(properties);
    }

    public List<Property<?>> getProperties() {
        return properties;
    }

    public static class Builder<O, S> {
        private final List<Property<?>> properties = new ArrayList<>();

        public Builder(O owner) {
        }

        /** add */
        public Builder<O, S> m_61104_(Property<?>... added) {
            // Duplicates are added without any check, while Minecraft rejects a property name that
            // was already added.
            Collections.addAll(properties, added);
            return this;
        }

        public StateDefinition<O, S> create() {
            return new StateDefinition<>(properties);
        }
    }
}

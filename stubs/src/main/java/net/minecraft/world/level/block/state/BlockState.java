// Stand-in for Minecraft's BlockState (the host is not served here): a block and its property values.
package net.minecraft.world.level.block.state;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.tags.TagKey;
import net.minecraft.tags.TagLoader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.registries.ForgeRegistries;

public final class BlockState {
    private final Block block;
    private final Map<Property<?>, Comparable<?>> values;

    public BlockState(Block block, Map<Property<?>, Comparable<?>> values) {
        this.block = block;
        this.values = values;
    }

    public Block m_60734_() {
        return block;
    }

    /** is(tag) */
    public boolean m_204336_(TagKey<Block> tag) {
        return TagLoader.contains(tag, ForgeRegistries.BLOCKS.getKey(block));
    }

    public boolean is(Block other) {
        return block == other;
    }

    public boolean isAir() {
        // Only Blocks.AIR counts as air here, while Minecraft also treats cave air and void air as
        // air.
        return block == Blocks.AIR;
    }

    public <T extends Comparable<T>> T getValue(Property<T> property) {
        @SuppressWarnings("unchecked") T value = (T) values.get(property);
        if (value == null) {
            throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + block);
        }
        return value;
    }

    /** Host side: the named property's value as loot table data writes it, null when the state has no such property. */
    public String valueText(String name) {
        for (Map.Entry<Property<?>, Comparable<?>> value : values.entrySet()) {
            if (value.getKey().getName().equals(name)) {
                return value.getValue().toString();
            }
        }
        return null;
    }

    public <T extends Comparable<T>> BlockState setValue(Property<T> property, T value) {
        if (!values.containsKey(property) || !property.getPossibleValues().contains(value)) {
            throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + block);
        }
        Map<Property<?>, Comparable<?>> changed = new LinkedHashMap<>(values);
        changed.put(property, value);
        // Each call builds a new state, so states must be compared with equals, unlike Minecraft,
        // where states are shared instances.
        return new BlockState(block, changed);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BlockState s && s.block == block && s.values.equals(values);
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(block) * 31 + values.hashCode();
    }

    @Override
    public String toString() {
        return block + (values.isEmpty() ? "" : values.toString());
    }
}

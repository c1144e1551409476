// Stand-in for Forge's registry (the host is not served here): ids to values and back, filled when RegisterEvent fires.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> implements IForgeRegistry<V> {
    static final Map<ResourceKey<?>, ForgeRegistry<?>> ALL = new LinkedHashMap<>();

    private final ResourceKey<?> key;
    private final Map<ResourceLocation, V> values = new LinkedHashMap<>();
    private final Map<V, ResourceLocation> keys = new IdentityHashMap<>();

    ForgeRegistry(String name) {
        this.key = ResourceKey.createRegistryKey(new ResourceLocation(name));
        ALL.put(key, this);
    }

    public static Collection<ForgeRegistry<?>> all() {
        return ALL.values();
    }

    public ResourceKey<?> getRegistryKey() {
        return key;
    }

    public void register(ResourceLocation id, V value) {
        if (values.containsKey(id)) {
            throw new IllegalStateException("Duplicate registration " + id + " in " + key.location());
        }
        values.put(id, value);
        keys.put(value, id);
    }

    @Override
    public ResourceLocation getKey(V value) {
        return keys.get(value);
    }

    @Override
    public V getValue(ResourceLocation id) {
        // An unknown id gives null in every registry here, whereas Forge's defaulted registries,
        // such as blocks and items, give their default entry.
        return values.get(id);
    }

    @Override
    public boolean containsKey(ResourceLocation id) {
        return values.containsKey(id);
    }

    @Override
    public Collection<V> getValues() {
        return values.values();
    }

    @Override
    public Map<ResourceLocation, V> getEntries() {
        return values;
    }
}

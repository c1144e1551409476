// Stand-in for Minecraft's tag loading (the host is not served here): data/<ns>/tags/{items,blocks}/*.json, with
// "#ns:tag" entries naming other tags.
package net.minecraft.tags;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fml.loading.Resources;

/**
 * Gathers raw entries on load, then resolves a tag's members on each query by following #tag
 * references.
 */
public class TagLoader {
    private static final Map<TagKey<?>, List<String>> RAW = new HashMap<>();

    public static void load(Iterable<String> namespaces) {
        RAW.clear();
        for (String registry : List.of("items", "blocks")) {
            for (String namespace : namespaces) {
                Resources.jsonFiles("data/" + namespace + "/tags/" + registry).forEach((name, json) -> {
                    List<String> values = RAW.computeIfAbsent(new TagKey<>(registry, new ResourceLocation(namespace, name)), k -> new java.util.ArrayList<>());
                    for (JsonElement value : ((JsonObject) json).getAsJsonArray("values")) {
                        // Only plain strings are read here; Minecraft also accepts entry objects
                        // and honours replace.
                        values.add(value.getAsString());
                    }
                });
            }
        }
    }

    public static boolean contains(TagKey<?> tag, ResourceLocation id) {
        return id != null && members(tag, new HashSet<>()).contains(id);
    }

    public static Set<ResourceLocation> members(TagKey<?> tag, Set<TagKey<?>> seen) {
        Set<ResourceLocation> out = new HashSet<>();
        if (!seen.add(tag)) {
            return out;
        }
        for (String value : RAW.getOrDefault(tag, List.of())) {
            if (value.startsWith("#")) {
                out.addAll(members(new TagKey<>(tag.registry(), new ResourceLocation(value.substring(1))), seen));
            } else {
                out.add(new ResourceLocation(value));
            }
        }
        return out;
    }
}

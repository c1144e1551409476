// Stand-in for Minecraft's RecipeManager (the host is not served here): reads data/<ns>/recipes/*.json, each through
// the serializer its "type" names, and groups the recipes by their type.
package net.minecraft.world.item.crafting;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.loading.Resources;
import net.minecraftforge.registries.ForgeRegistries;

public class RecipeManager {
    private final Map<RecipeType<?>, List<Recipe<?>>> byType = new LinkedHashMap<>();

    public void load(Iterable<String> namespaces) {
        byType.clear();
        for (String namespace : namespaces) {
            Resources.jsonFiles("data/" + namespace + "/recipes").forEach((name, json) -> {
                ResourceLocation id = new ResourceLocation(namespace, name);
                ResourceLocation type = new ResourceLocation(((JsonObject) json).get("type").getAsString());
                RecipeSerializer<?> serializer = ForgeRegistries.RECIPE_SERIALIZERS.getValue(type);
                if (serializer == null) {
                    // Aborts the whole load here; Minecraft's RecipeManager logs a bad recipe file
                    // and skips it.
                    throw new IllegalStateException("Invalid or unsupported recipe type '" + type + "' in " + id);
                }
                Recipe<?> recipe = serializer.m_6729_(id, (JsonObject) json);
                byType.computeIfAbsent(recipe.m_6671_(), t -> new ArrayList<>()).add(recipe);
            });
        }
    }

    /** getAllRecipesFor */
    @SuppressWarnings("unchecked")
    public <C extends Container, T extends Recipe<C>> List<T> m_44013_(RecipeType<T> type) {
        return (List<T>) (List<?>) new ArrayList<>(byType.getOrDefault(type, List.of()));
    }

    /** getRecipeFor: the first recipe of the type that matches */
    public <C extends Container, T extends Recipe<C>> Optional<T> m_44015_(RecipeType<T> type, C container, Level level) {
        return m_44013_(type).stream().filter(recipe -> recipe.m_5818_(container, level)).findFirst();
    }
}

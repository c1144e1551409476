// Stand-in for Forge's ForgeHooks (the host is not served here): the global loot modifiers, read from the data on first
// use and applied to the loot a table has just made.
package net.minecraftforge.common;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.mojang.serialization.Codec;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.fml.loading.Resources;
import net.minecraftforge.registries.ForgeRegistries;

public class ForgeHooks {
    private static List<IGlobalLootModifier> lootModifiers;

    /** Runs every global loot modifier, in the order the data lists them, over the loot the context's table made. */
    public static ObjectArrayList<ItemStack> modifyLoot(ObjectArrayList<ItemStack> generatedLoot, LootContext context) {
        for (IGlobalLootModifier modifier : lootModifiers()) {
            generatedLoot = modifier.apply(generatedLoot, context);
        }
        return generatedLoot;
    }

    /**
     * Every data/forge/loot_modifiers/global_loot_modifiers.json on the classpath ("replace" is not modelled); each entry
     * names data/<ns>/loot_modifiers/<path>.json, decoded by the codec registered as its "type".
     */
    private static synchronized List<IGlobalLootModifier> lootModifiers() {
        if (lootModifiers == null) {
            List<IGlobalLootModifier> modifiers = new ArrayList<>();
            try {
                ClassLoader loader = ForgeHooks.class.getClassLoader();
                for (URL url : Collections.list(loader.getResources("data/forge/loot_modifiers/global_loot_modifiers.json"))) {
                    for (JsonElement entry : Resources.parse(url).getAsJsonObject().getAsJsonArray("entries")) {
                        ResourceLocation id = new ResourceLocation(entry.getAsString());
                        URL file = loader.getResource("data/" + id.getNamespace() + "/loot_modifiers/" + id.m_135815_() + ".json");
                        if (file == null) {
                            throw new JsonParseException("No data for loot modifier " + id);
                        }
                        JsonObject json = Resources.parse(file).getAsJsonObject();
                        Codec<? extends IGlobalLootModifier> codec =
                                ForgeRegistries.GLOBAL_LOOT_MODIFIER_SERIALIZERS.getValue(new ResourceLocation(json.get("type").getAsString()));
                        if (codec == null) {
                            throw new JsonParseException("Unknown loot modifier type " + json.get("type") + " in " + id);
                        }
                        modifiers.add(codec.parse(json));
                    }
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            lootModifiers = modifiers;
        }
        return lootModifiers;
    }
}

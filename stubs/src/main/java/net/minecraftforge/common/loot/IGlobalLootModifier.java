// Stand-in for Forge's IGlobalLootModifier (the host is not served here): changes the loot a table has just made.
package net.minecraftforge.common.loot;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.mojang.serialization.Codec;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

public interface IGlobalLootModifier {
    /** The "conditions" array of a modifier's JSON; the stand-in knows the forge:loot_table_id condition. */
    Codec<LootItemCondition[]> LOOT_CONDITIONS_CODEC = Codec.of(conditions -> {
        JsonArray array = new JsonArray();
        for (LootItemCondition condition : conditions) {
            // Writing any other condition class throws, where Forge writes every loot condition.
            if (!(condition instanceof LootTableIdCondition tableId)) {
                throw new IllegalArgumentException("Cannot write loot condition " + condition);
            }
            JsonObject json = new JsonObject();
            json.addProperty("condition", "forge:loot_table_id");
            json.addProperty("loot_table_id", tableId.targetLootTableId.toString());
            array.add(json);
        }
        return array;
    }, json -> {
        JsonArray array = json.getAsJsonArray();
        LootItemCondition[] conditions = new LootItemCondition[array.size()];
        for (int i = 0; i < conditions.length; i++) {
            JsonObject condition = array.get(i).getAsJsonObject();
            String type = condition.get("condition").getAsString();
            // Any other type throws here, where Forge's codec reads every registered loot
            // condition type.
            if (!type.equals("forge:loot_table_id")) {
                throw new JsonParseException("Unknown loot condition type " + type);
            }
            conditions[i] = new LootTableIdCondition(new ResourceLocation(condition.get("loot_table_id").getAsString()));
        }
        return conditions;
    });

    ObjectArrayList<ItemStack> apply(ObjectArrayList<ItemStack> generatedLoot, LootContext context);

    Codec<? extends IGlobalLootModifier> codec();
}

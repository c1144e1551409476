// Stand-in for Minecraft's ApplyBonusCount (the host is not served here): stores the enchantment whose level adds to the count.
package net.minecraft.world.level.storage.loot.functions;

import com.google.gson.JsonObject;

import net.minecraft.world.item.enchantment.Enchantment;

public record ApplyBonusCount(Enchantment enchantment) implements LootItemFunction {
    /** The ore drops bonus: the enchantment's level can multiply the count. */
    public static ApplyBonusCount m_79915_(Enchantment enchantment) {
        return new ApplyBonusCount(enchantment);
    }

    @Override
    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("function", "minecraft:apply_bonus");
        json.addProperty("enchantment", enchantment.id);
        json.addProperty("formula", "minecraft:ore_drops");
        return json;
    }
}

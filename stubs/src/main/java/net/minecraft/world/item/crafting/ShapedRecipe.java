// Stand-in for Minecraft's ShapedRecipe (the host is not served here): only its stack-from-JSON helper is used.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonObject;

import net.minecraft.world.item.ItemStack;

public class ShapedRecipe {
    /** itemStackFromJson: {"item": id, "count": n} */
    public static ItemStack m_151274_(JsonObject json) {
        int count = json.has("count") ? json.get("count").getAsInt() : 1;
        return new ItemStack(Ingredient.item(json.get("item").getAsString()), count);
    }
}

// Stand-in for Minecraft's Ingredient (the host is not served here): the item stacks that satisfy it, from an item
// or a tag in JSON.
package net.minecraft.world.item.crafting;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagLoader;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class Ingredient implements Predicate<ItemStack> {
    public static final Ingredient f_43901_ = new Ingredient(new ItemStack[0]);
    private final ItemStack[] items;

    private Ingredient(ItemStack[] items) {
        this.items = items;
    }

    /** getItems */
    public ItemStack[] m_43908_() {
        return items;
    }

    /** isEmpty */
    public boolean m_43947_() {
        return items.length == 0;
    }

    @Override
    public boolean test(ItemStack stack) {
        // With no items this is false even for an empty stack, which Minecraft's Ingredient
        // accepts.
        return Arrays.stream(items).anyMatch(item -> stack.m_150930_(item.m_41720_()));
    }

    /** fromJson: {"item": id}, {"tag": id} or an array of those */
    public static Ingredient m_43917_(JsonElement json) {
        List<ItemStack> stacks = new ArrayList<>();
        for (JsonElement value : json.isJsonArray() ? json.getAsJsonArray() : List.of(json)) {
            JsonObject object = value.getAsJsonObject();
            if (object.has("item")) {
                stacks.add(new ItemStack(item(object.get("item").getAsString())));
            } else if (object.has("tag")) {
                ResourceLocation tag = new ResourceLocation(object.get("tag").getAsString());
                // Tag members are resolved once, at parse; Minecraft's Ingredient keeps the tag
                // and lists its items on first use.
                TagLoader.members(ItemTags.create(tag), new java.util.HashSet<>())
                        .forEach(id -> stacks.add(new ItemStack(ForgeRegistries.ITEMS.getValue(id))));
            } else {
                throw new JsonSyntaxException("Expected item or tag");
            }
        }
        return new Ingredient(stacks.toArray(new ItemStack[0]));
    }

    static Item item(String id) {
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(id));
        if (item == null) {
            throw new JsonSyntaxException("Unknown item '" + id + "'");
        }
        return item;
    }

    /** toNetwork */
    public void m_43923_(FriendlyByteBuf buf) {
        buf.writeInt(items.length);
        for (ItemStack item : items) {
            buf.writeItemStack(item, false);
        }
    }

    /** fromNetwork */
    public static Ingredient m_43940_(FriendlyByteBuf buf) {
        ItemStack[] stacks = new ItemStack[buf.readInt()];
        for (int i = 0; i < stacks.length; i++) {
            stacks[i] = buf.m_130267_();
        }
        return new Ingredient(stacks);
    }
}

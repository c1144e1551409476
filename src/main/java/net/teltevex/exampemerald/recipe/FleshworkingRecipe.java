/*
 * A recipe checked against a container. Slot 8 must hold the tool item unless tool is null. Slots
 * 0–7 must contain exactly the item stacks listed by the ingredients, each in at least the
 * required count, with nothing left over. The Serializer builds recipes from JSON keys "output",
 * an optional "tool" and "ingredients". It writes and reads the network form in a fixed order:
 * tool, ingredient count, ingredients, output.
 */
package net.teltevex.exampemerald.recipe;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.NonNullList;
import net.minecraft.core.RegistryAccess;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.ShapedRecipe;
import net.minecraft.world.level.Level;

public class FleshworkingRecipe implements Recipe<SimpleContainer> {
    /**
     * When the JSON omits "tool", this holds ItemStack.f_41583_, not null, so the slot 8 check
     * still runs.
     */
    private final ItemStack tool;
    private final NonNullList<Ingredient> inputItems;
    private final ItemStack output;
    private final ResourceLocation id;

    public FleshworkingRecipe(ItemStack tool, NonNullList<Ingredient> inputItems, ItemStack output, ResourceLocation id) {
        this.tool = tool;
        this.inputItems = inputItems;
        this.output = output;
        this.id = id;
    }

    public NonNullList<Ingredient> m_7527_() {
        return this.inputItems;
    }

    public ItemStack getTool() {
        return this.tool;
    }

    @Override
    public boolean m_5818_(SimpleContainer container, Level level) {
        // First check if the tool is correct
        if (tool != null && !tool.m_150930_(container.m_8020_(8).m_41720_())) {
            return false;
        }

        // Check that each required ingredient stack is fulfilled independently
        List<ItemStack> requiredItems = new ArrayList<>();
        // Every stack an ingredient lists through m_43908_ becomes its own requirement, so an
        // ingredient listing items A and B requires both A and B.
        for (Ingredient ingredient : inputItems) {
            // Add each stack in the ingredient to the required items list
            requiredItems.addAll(Arrays.asList(ingredient.m_43908_()));
        }

        List<ItemStack> providedItems = new ArrayList<>();

        // Only slots 0–7 are inputs. Empty stacks (m_41619_) are dropped, so which slot holds an
        // item does not matter.
        for (int i = 0; i < 8; i++) {
            ItemStack stack = container.m_8020_(i);
            if (!stack.m_41619_()) {
                providedItems.add(stack);
            }
        }

        // Match each required item with a provided one
        for (ItemStack requiredItem : requiredItems) {
            boolean found = false;
            Iterator<ItemStack> iterator = providedItems.iterator();

            while (iterator.hasNext()) {
                ItemStack providedItem = iterator.next();
                // Matching compares the item and a count at least the required one; nothing else
                // on the stack is compared. This is a first-fit match. For example, with 2 X
                // required, 1 X in slot 0 and 4 X in slot 3, slot 0 is passed over and slot 3 is
                // consumed.
                if (providedItem.m_41720_() == requiredItem.m_41720_() && providedItem.m_41613_() >= requiredItem.m_41613_()) {
                    // Remove matched item
                    iterator.remove();
                    found = true;
                    break;
                }
            }

            // If one required item isn't fulfilled, return false
            if (!found) {
                return false;
            }
        }

        // Ensure no extra items remain
        return providedItems.isEmpty();
    }

    @Override
    public ItemStack m_5874_(SimpleContainer container, RegistryAccess access) {
        // Returns output.m_41777_() whatever the container holds.
        return this.output.m_41777_();
    }

    @Override
    public boolean m_8004_(int width, int height) {
        // Returns false for every width and height.
        return false;
    }

    @Override
    public ItemStack m_8043_(RegistryAccess access) {
        return output.m_41777_();
    }

    @Override
    public ResourceLocation m_6423_() {
        return id;
    }

    @Override
    public RecipeSerializer<?> m_7707_() {
        return Serializer.INSTANCE;
    }

    @Override
    public RecipeType<?> m_6671_() {
        return Type.INSTANCE;
    }

    public ItemStack getToolItem() {
        return this.tool;
    }

    public NonNullList<Ingredient> getInputItems() {
        return this.inputItems;
    }


    /**
     * Type.INSTANCE is what m_6671_ returns; ID is not read in this class.
     */
    public static class Type implements RecipeType<FleshworkingRecipe> {
        public static final Type INSTANCE = new Type();
        public static final String ID = "fleshworking";
    }

    public static class Serializer implements RecipeSerializer<FleshworkingRecipe> {
        public static final Serializer INSTANCE = new Serializer();
        public static final ResourceLocation ID = new ResourceLocation("exampemerald", "fleshworking");

        @Override
        public FleshworkingRecipe m_6729_(ResourceLocation id, JsonObject recipe) {
            // "output" is required and parsed as an object by ShapedRecipe.m_151274_.
            ItemStack output = ShapedRecipe.m_151274_(GsonHelper.m_13930_(recipe, "output"));
            ItemStack tool = ItemStack.f_41583_;
            if (recipe.has("tool")) {
                tool = ShapedRecipe.m_151274_(GsonHelper.m_13930_(recipe, "tool"));
            }

            JsonArray ingredients = GsonHelper.m_13933_(recipe, "ingredients");
            // The list is sized to the JSON array and each slot is then overwritten. An empty
            // array gives no requirements, so only empty slots 0–7 (plus the tool) match.
            NonNullList<Ingredient> inputs = NonNullList.m_122780_(ingredients.size(), Ingredient.f_43901_);

            for (int i = 0; i < ingredients.size(); i++) {
                inputs.set(i, Ingredient.m_43917_(ingredients.get(i)));
            }

            return new FleshworkingRecipe(tool, inputs, output, id);
        }


        @Override
        @Nullable
        public FleshworkingRecipe m_8005_(ResourceLocation id, FriendlyByteBuf buf) {
            // The read order must mirror m_6178_: tool, int count, ingredients, output.
            ItemStack tool = buf.m_130267_();
            // Read as an int to match writeInt in m_6178_.
            int size = buf.readInt();
            NonNullList<Ingredient> inputs = NonNullList.m_122780_(size, Ingredient.f_43901_);

            for (int i = 0; i < size; i++) {
                inputs.set(i, Ingredient.m_43940_(buf));
            }
            ItemStack output = buf.m_130267_();
            return new FleshworkingRecipe(tool, inputs, output, id);
        }

        @Override
        public void m_6178_(FriendlyByteBuf buf, FleshworkingRecipe recipe) {
            buf.writeItemStack(recipe.getToolItem(), false);
            buf.writeInt(recipe.getInputItems().size());
            for (Ingredient ingredient : recipe.getInputItems()) {
                ingredient.m_43923_(buf);
            }
            // m_8043_ ignores its argument here, so RegistryAccess.f_243945_ only fills the
            // parameter.
            buf.writeItemStack(recipe.m_8043_(RegistryAccess.f_243945_), false);
        }
    }
}

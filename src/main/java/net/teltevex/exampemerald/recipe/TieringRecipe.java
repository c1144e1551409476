/*
 * A recipe that matches only when m_5776_ is false for the level and the first three ingredients
 * test true against slots 0, 1 and 2, each against its own slot. The output comes from the JSON
 * "output" object and the ingredients from the "ingredients" array. The network form is the
 * ingredient count, then the ingredients, then the output.
 */
package net.teltevex.exampemerald.recipe;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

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

public class TieringRecipe implements Recipe<SimpleContainer> {
    /**
     * At least three ingredients are needed, since the match reads indexes 0 to 2. Fewer throws
     * IndexOutOfBoundsException, and any ingredient past the third is never tested.
     */
    private final NonNullList<Ingredient> inputItems;
    private final ItemStack output;
    private final ResourceLocation id;

    public TieringRecipe( NonNullList<Ingredient> inputItems, ItemStack output, ResourceLocation id) {
        this.inputItems = inputItems;
        this.output = output;
        this.id = id;
    }

    public NonNullList<Ingredient> m_7527_() {
        return this.inputItems;
    }

    @Override
    public boolean m_5818_(SimpleContainer container, Level level) {
        // When m_5776_ is true the result is false, whatever the slots hold.
        if(level.m_5776_()) {
            return false;
        }
        // The test goes position by position. For example, ingredients [A, B, C] match slots A, B,
        // C but not B, A, C.
        return this.inputItems.get(0).test(container.m_8020_(0)) && this.inputItems.get(1).test(container.m_8020_(1)) && this.inputItems.get(2).test(container.m_8020_(2));
    }

    @Override
    public ItemStack m_5874_(SimpleContainer container, RegistryAccess access) {
        // Returns output.m_41777_(), the same as m_8043_, ignoring the container.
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

    public NonNullList<Ingredient> getInputItems() {
        return this.inputItems;
    }


    /**
     * Type.INSTANCE is what m_6671_ returns; ID is not read in this class.
     */
    public static class Type implements RecipeType<TieringRecipe> {
        public static final Type INSTANCE = new Type();
                public static final String ID = "tiering";
    }

    public static class Serializer implements RecipeSerializer<TieringRecipe> {
        public static final Serializer INSTANCE = new Serializer();
        public static final ResourceLocation ID = new ResourceLocation("exampemerald",
                "tiering");

        @Override
        public TieringRecipe m_6729_(ResourceLocation id, JsonObject recipe) {
            // Unlike fleshworking there is no "tool" key; "output" is required.
            ItemStack output = ShapedRecipe.m_151274_(GsonHelper.m_13930_(recipe, "output"));

            JsonArray ingredients = GsonHelper.m_13933_(recipe, "ingredients");
            // The list is sized to the JSON array; its length is not checked against the three
            // slots the match reads.
            NonNullList<Ingredient> inputs = NonNullList.m_122780_(ingredients.size(), Ingredient.f_43901_);

            for (int i = 0; i < ingredients.size(); i++) {
                inputs.set(i, Ingredient.m_43917_(ingredients.get(i)));
            }

            return new TieringRecipe(inputs, output, id);
        }


        @Override
        @Nullable
        public TieringRecipe m_8005_(ResourceLocation id, FriendlyByteBuf buf) {
            // The read order must mirror m_6178_: int count, ingredients, output.
            int size = buf.readInt();
            NonNullList<Ingredient> inputs = NonNullList.m_122780_(size, Ingredient.f_43901_);

            for (int i = 0; i < size; i++) {
                inputs.set(i, Ingredient.m_43940_(buf));
            }
            ItemStack output = buf.m_130267_();
            return new TieringRecipe(inputs, output, id);
        }

        @Override
        public void m_6178_(FriendlyByteBuf buf, TieringRecipe recipe) {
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

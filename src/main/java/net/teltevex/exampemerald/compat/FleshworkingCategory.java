/*
 * Describes to JEI how a fleshworking recipe is shown. The background is a cropped panel of the
 * fleshworking table GUI texture and the icon is the table block. The layout has up to eight
 * ingredient slots in two rows of four, an optional tool slot and one output slot.
 * FLESHWORKING_TYPE links this category to the recipes and click areas that the plugin registers.
 */
package net.teltevex.exampemerald.compat;

import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.teltevex.exampemerald.block.ModBlocks;
import net.teltevex.exampemerald.recipe.FleshworkingRecipe;
import net.minecraft.core.RegistryAccess;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.Nullable;

public class FleshworkingCategory implements IRecipeCategory<FleshworkingRecipe> {
    public static final ResourceLocation UID = new ResourceLocation("exampemerald", "fleshworking");
    public static final ResourceLocation TEXTURE = new ResourceLocation("exampemerald", "textures/gui/fleshworking_table_gui.png");

    /**
     * The plugin registers recipes and GUI click areas under this same constant, so it must stay
     * the RecipeType this category returns.
     */
    public static final RecipeType<FleshworkingRecipe> FLESHWORKING_TYPE =
            new RecipeType<>(UID, FleshworkingRecipe.class);

    private final IDrawable background;
    private final IDrawable icon;

    public FleshworkingCategory(IGuiHelper helper) {
        // Crops a 168 by 77 region starting 4 pixels in from the top-left of the texture; slot
        // coordinates below are relative to that crop.
        this.background = helper.createDrawable(TEXTURE, 4, 4, 168, 77);
        this.icon = helper.createDrawableIngredient(VanillaTypes.ITEM_STACK,
                new ItemStack(ModBlocks.FLESHWORKING_TABLE.get()));
    }

    @Override
    public RecipeType<FleshworkingRecipe> getRecipeType() {
        return FLESHWORKING_TYPE;
    }

    @Override
    public Component getTitle() {
        return Component.m_237115_("block.exampemerald.fleshworking_table");
    }

    @Override
    public IDrawable getBackground() {
        return this.background;
    }

    @Nullable
    @Override
    public IDrawable getIcon() {
        return this.icon;
    }

    @Override
    public void setRecipe(IRecipeLayoutBuilder builder, FleshworkingRecipe recipe, IFocusGroup focusGroup) {

        // The ingredient index decides the slot position. Indices 0 to 3 fill the top row at y 18
        // and indices 4 to 7 the row at y 39, with x stepping 4, 22, 40, 58; index 5, for example,
        // lands at (22, 39). Ingredients for which m_43947_ is true get no slot, and an index of 8
        // or more matches no case and is not shown.
        for (int i = 0; i < recipe.m_7527_().size(); i++) {
            if (!recipe.m_7527_().get(i).m_43947_()) {
                switch (i) {
                    case 0:
                        builder.addSlot(RecipeIngredientRole.INPUT, 4, 18).addIngredients(recipe.m_7527_().get(0));
                        break;
                    case 1:
                        builder.addSlot(RecipeIngredientRole.INPUT, 22, 18).addIngredients(recipe.m_7527_().get(1));
                        break;
                    case 2:
                        builder.addSlot(RecipeIngredientRole.INPUT, 40, 18).addIngredients(recipe.m_7527_().get(2));
                        break;
                    case 3:
                        builder.addSlot(RecipeIngredientRole.INPUT, 58, 18).addIngredients(recipe.m_7527_().get(3));
                        break;
                    case 4:
                        builder.addSlot(RecipeIngredientRole.INPUT, 4, 39).addIngredients(recipe.m_7527_().get(4));
                        break;
                    case 5:
                        builder.addSlot(RecipeIngredientRole.INPUT, 22, 39).addIngredients(recipe.m_7527_().get(5));
                        break;
                    case 6:
                        builder.addSlot(RecipeIngredientRole.INPUT, 40, 39).addIngredients(recipe.m_7527_().get(6));
                        break;
                    case 7:
                        builder.addSlot(RecipeIngredientRole.INPUT, 58, 39).addIngredients(recipe.m_7527_().get(7));
                        break;
                }
            }
        }

        // The tool slot at (90, 12) is added only when m_41619_ returns false for the recipe's
        // tool stack.
        if (!recipe.getTool().m_41619_()) {
            builder.addSlot(RecipeIngredientRole.INPUT, 90, 12).addItemStack(recipe.getTool());
        }

        // The output slot at (126, 34) shows the stack m_8043_ returns for
        // RegistryAccess.f_243945_, to the right of both input rows and the tool.
        builder.addSlot(RecipeIngredientRole.OUTPUT, 126, 34).addItemStack(recipe.m_8043_(RegistryAccess.f_243945_));
    }
}

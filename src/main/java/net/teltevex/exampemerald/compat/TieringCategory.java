/*
 * Describes to JEI how a tiering recipe is shown. The background is a cropped panel of the tiering
 * table GUI texture and the icon is the table block. The layout has up to three ingredient slots
 * in one row with the output beneath them; unlike fleshworking there is no tool slot.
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
import net.teltevex.exampemerald.recipe.TieringRecipe;
import net.minecraft.core.RegistryAccess;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.Nullable;

public class TieringCategory implements IRecipeCategory<TieringRecipe> {
    public static final ResourceLocation UID = new ResourceLocation("exampemerald", "tiering");
    public static final ResourceLocation TEXTURE = new ResourceLocation("exampemerald", "textures/gui/tiering_table_gui.png");

    /**
     * The plugin registers tiering recipes and the tiering table click area under this constant,
     * so it must stay the RecipeType this category returns.
     */
    public static final RecipeType<TieringRecipe> TIERING_TYPE =
            new RecipeType<>(UID, TieringRecipe.class);

    private final IDrawable background;
    private final IDrawable icon;

    public TieringCategory(IGuiHelper helper) {
        // Uses the same 168 by 77 crop at offset (4, 4) as the fleshworking category, so slot
        // coordinates are relative to that crop.
        this.background = helper.createDrawable(TEXTURE, 4, 4, 168, 77);
        this.icon = helper.createDrawableIngredient(VanillaTypes.ITEM_STACK,
                new ItemStack(ModBlocks.TIERING_TABLE.get()));
    }

    @Override
    public RecipeType<TieringRecipe> getRecipeType() {
        return TIERING_TYPE;
    }

    @Override
    public Component getTitle() {
        return Component.m_237115_("block.exampemerald.tiering_table");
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
    public void setRecipe(IRecipeLayoutBuilder builder, TieringRecipe recipe, IFocusGroup focusGroup) {

        // Indices 0, 1 and 2 map to x 46, 76 and 106 on row y 11, 30 pixels apart. Ingredients for
        // which m_43947_ is true are skipped, and indices from 3 up have no case and are not
        // shown.
        for (int i = 0; i < recipe.m_7527_().size(); i++) {
            if (!recipe.m_7527_().get(i).m_43947_()) {
                switch (i) {
                    case 0:
                        builder.addSlot(RecipeIngredientRole.INPUT, 46, 11).addIngredients(recipe.m_7527_().get(0));
                        break;
                    case 1:
                        builder.addSlot(RecipeIngredientRole.INPUT, 76, 11).addIngredients(recipe.m_7527_().get(1));
                        break;
                    case 2:
                        builder.addSlot(RecipeIngredientRole.INPUT, 106, 11).addIngredients(recipe.m_7527_().get(2));
                        break;
                }
            }
        }

        // The output at (76, 48) sits directly under the middle input and shows the stack m_8043_
        // returns for RegistryAccess.f_243945_.
        builder.addSlot(RecipeIngredientRole.OUTPUT, 76, 48).addItemStack(recipe.m_8043_(RegistryAccess.f_243945_));
    }
}

/*
 * Plugs the mod's two custom crafting stations into JEI. It registers the fleshworking and tiering
 * categories and fills each with the matching recipes from the client's RecipeManager. It also
 * makes a small area of each table screen open its category when clicked.
 */
package net.teltevex.exampemerald.compat;

import java.util.List;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.registration.IGuiHandlerRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;

import net.teltevex.exampemerald.recipe.FleshworkingRecipe;
import net.teltevex.exampemerald.recipe.TieringRecipe;
import net.teltevex.exampemerald.screen.FleshworkingTableScreen;
import net.teltevex.exampemerald.screen.TieringTableScreen;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.RecipeManager;

@JeiPlugin
public class JEIExampemeraldPlugin implements IModPlugin {
    @Override
    public ResourceLocation getPluginUid() {
        return new ResourceLocation("exampemerald", "jei_plugin");
    }

    @Override
    public void registerCategories(IRecipeCategoryRegistration registration) {
        registration.addRecipeCategories(new FleshworkingCategory(registration.getJeiHelpers().getGuiHelper()));
        registration.addRecipeCategories(new TieringCategory(registration.getJeiHelpers().getGuiHelper()));
    }

    @Override
    public void registerRecipes(IRecipeRegistration registration) {
        assert Minecraft.m_91087_().f_91073_ != null;
        // Recipes come from the client-side level's recipe manager, so f_91073_ must be set when
        // JEI calls this; the assert only checks that when assertions are enabled.
        RecipeManager recipeManager = Minecraft.m_91087_().f_91073_.m_7465_();

        // Each list is added under the RecipeType constant that its category returns, which is how
        // JEI routes the recipes to the right category.
        List<FleshworkingRecipe> fleshworkingRecipes = recipeManager.m_44013_(FleshworkingRecipe.Type.INSTANCE);
        registration.addRecipes(FleshworkingCategory.FLESHWORKING_TYPE, fleshworkingRecipes);
        List<TieringRecipe> tieringRecipes = recipeManager.m_44013_(TieringRecipe.Type.INSTANCE);
        registration.addRecipes(TieringCategory.TIERING_TYPE, tieringRecipes);
    }

    @Override
    public void registerGuiHandlers(IGuiHandlerRegistration registration) {
        // A 60 by 8 pixel area at (4, 4) on each screen opens the matching category.
        registration.addRecipeClickArea(FleshworkingTableScreen.class, 4, 4, 60, 8,
                FleshworkingCategory.FLESHWORKING_TYPE);

        registration.addRecipeClickArea(TieringTableScreen.class, 4, 4, 60, 8,
                TieringCategory.TIERING_TYPE);
    }
}

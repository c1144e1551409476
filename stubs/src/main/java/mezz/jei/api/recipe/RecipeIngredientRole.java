// Stand-in for JEI's RecipeIngredientRole (the host is not served here): the role of a recipe slot.
package mezz.jei.api.recipe;

public enum RecipeIngredientRole {
    INPUT, OUTPUT
}

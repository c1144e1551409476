// Stand-in for JEI's IRecipeRegistration (the host is not served here): takes a plugin's recipes per recipe type.
package mezz.jei.api.registration;

import java.util.List;
import mezz.jei.api.recipe.RecipeType;

public interface IRecipeRegistration {
    <T> void addRecipes(RecipeType<T> type, List<T> recipes);
}

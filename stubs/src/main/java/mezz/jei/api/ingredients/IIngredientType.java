// Stand-in for JEI's IIngredientType (the host is not served here): a kind of ingredient, by its class.
package mezz.jei.api.ingredients;

public interface IIngredientType<T> {
    Class<? extends T> getIngredientClass();
}

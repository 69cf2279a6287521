// Stand-in for JEI API: IIngredientType, a kind of ingredient (item stacks, fluids...) known by its class.
package mezz.jei.api.ingredients;

public interface IIngredientType<T> {
    Class<? extends T> getIngredientClass();
}

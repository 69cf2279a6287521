// Stand-in for JEI API: RecipeType, names a kind of recipe and the class of its recipes.
package mezz.jei.api.recipe;

import net.minecraft.class_2960;

public final class RecipeType<T> {
    private final class_2960 uid;
    private final Class<? extends T> recipeClass;

    public RecipeType(class_2960 uid, Class<? extends T> recipeClass) {
        this.uid = uid;
        this.recipeClass = recipeClass;
    }

    public class_2960 getUid() { return uid; }

    public Class<? extends T> getRecipeClass() { return recipeClass; }

    @Override public String toString() { return uid.toString(); }
}

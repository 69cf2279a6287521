// Stand-in for JEI API: RecipeTypes, the recipe types of vanilla Minecraft.
package mezz.jei.api.constants;

import mezz.jei.api.recipe.RecipeType;

import net.minecraft.class_2960;

public final class RecipeTypes {
    /** Furnace recipes; nothing here reads their class, so it is left as Object. */
    public static final RecipeType<Object> SMELTING = new RecipeType<>(class_2960.method_60656("smelting"), Object.class);

    private RecipeTypes() {
    }
}

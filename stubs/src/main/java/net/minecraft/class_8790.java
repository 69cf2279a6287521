// Stand-in for Minecraft 1.21.1's net.minecraft.class_8790 (RecipeExporter): receives each finished recipe.
// No recipe classes are stood in, so a recipe arrives here in its data-file (JSON) form.
package net.minecraft;

import com.google.gson.JsonObject;

@FunctionalInterface
public interface class_8790 {
    void accept(class_2960 recipeId, JsonObject recipe);
}

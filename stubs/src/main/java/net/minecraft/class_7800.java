// Stand-in for Minecraft 1.21.1's net.minecraft.class_7800 (RecipeCategory): the recipe book tab a recipe is filed under.
package net.minecraft;

public enum class_7800 {
    /** FOOD. */
    field_40640,
    /** MISC. */
    field_40642
}

// Stand-in for EMI API: SlotWidget, a slot showing an ingredient, maybe as a catalyst or as a recipe's result.
package dev.emi.emi.api.widget;

import dev.emi.emi.api.recipe.EmiRecipe;
import dev.emi.emi.api.stack.EmiIngredient;

public class SlotWidget {
    private final EmiIngredient stack;
    private final int x;
    private final int y;
    private boolean catalyst;
    private EmiRecipe recipe;

    public SlotWidget(EmiIngredient stack, int x, int y) {
        this.stack = stack;
        this.x = x;
        this.y = y;
    }

    /** Marks the slot as the recipe's workstation. */
    public SlotWidget catalyst(boolean catalyst) {
        this.catalyst = catalyst;
        return this;
    }

    /** Ties the slot to the recipe it comes from, so it can be looked up as that recipe's output. */
    public SlotWidget recipeContext(EmiRecipe recipe) {
        this.recipe = recipe;
        return this;
    }

    public EmiIngredient getStack() { return stack; }

    public EmiRecipe getRecipe() { return recipe; }

    public boolean isCatalyst() { return catalyst; }

    public int x() { return x; }

    public int y() { return y; }
}

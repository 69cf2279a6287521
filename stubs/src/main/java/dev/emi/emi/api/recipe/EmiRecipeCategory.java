// Stand-in for EMI API: EmiRecipeCategory, a tab of recipes named by an id (its icon is only drawn, so not kept).
package dev.emi.emi.api.recipe;

import dev.emi.emi.api.stack.EmiStack;

import net.minecraft.class_2960;

public class EmiRecipeCategory {
    private final class_2960 id;

    public EmiRecipeCategory(class_2960 id, EmiStack icon) {
        this.id = id;
    }

    public class_2960 getId() { return id; }

    @Override public String toString() { return id.toString(); }
}

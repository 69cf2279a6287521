// Stand-in for EMI API: VanillaEmiRecipeCategories, EMI's categories for vanilla recipes and info cards.
package dev.emi.emi.api.recipe;

import dev.emi.emi.api.stack.EmiStack;

import net.minecraft.class_2960;

public final class VanillaEmiRecipeCategories {
    public static final EmiRecipeCategory SMELTING = new EmiRecipeCategory(class_2960.method_60656("smelting"), EmiStack.EMPTY);
    public static final EmiRecipeCategory INFO = new EmiRecipeCategory(class_2960.method_60655("emi", "info"), EmiStack.EMPTY);

    private VanillaEmiRecipeCategories() {
    }
}

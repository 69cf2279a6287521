// Stand-in for EMI API: EmiRecipe, one recipe shown by EMI: its category, id, stacks, size and widgets.
package dev.emi.emi.api.recipe;

import java.util.List;

import dev.emi.emi.api.stack.EmiIngredient;
import dev.emi.emi.api.stack.EmiStack;
import dev.emi.emi.api.widget.WidgetHolder;

import net.minecraft.class_2960;

public interface EmiRecipe {
    EmiRecipeCategory getCategory();

    class_2960 getId();

    List<EmiIngredient> getInputs();

    default List<EmiIngredient> getCatalysts() {
        return List.of();
    }

    List<EmiStack> getOutputs();

    int getDisplayWidth();

    int getDisplayHeight();

    void addWidgets(WidgetHolder widgets);
}

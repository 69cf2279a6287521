// Stand-in for EMI API: EmiInfoRecipe, an info card: a row of stacks above lines of text.
package dev.emi.emi.api.recipe;

import java.util.ArrayList;
import java.util.List;

import dev.emi.emi.api.stack.EmiIngredient;
import dev.emi.emi.api.stack.EmiStack;
import dev.emi.emi.api.widget.WidgetHolder;

import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_5481;

public class EmiInfoRecipe implements EmiRecipe {
    private static final int WIDTH = 144;
    private static final int SLOT = 18;
    private static final int LINE_HEIGHT = 10;

    private final List<EmiIngredient> stacks;
    private final List<class_2561> text;
    private final class_2960 id;

    public EmiInfoRecipe(List<EmiIngredient> stacks, List<class_2561> text, class_2960 id) {
        this.stacks = stacks;
        this.text = text;
        this.id = id;
    }

    @Override public EmiRecipeCategory getCategory() { return VanillaEmiRecipeCategories.INFO; }

    @Override public class_2960 getId() { return id; }

    @Override public List<EmiIngredient> getInputs() { return stacks; }

    /** The card is found under each of its stacks, whether looked up as input or as output. */
    @Override public List<EmiStack> getOutputs() {
        List<EmiStack> outputs = new ArrayList<>();
        for (EmiIngredient stack : stacks) outputs.addAll(stack.getEmiStacks());
        return outputs;
    }

    @Override public int getDisplayWidth() { return WIDTH; }

    @Override public int getDisplayHeight() { return SLOT + 2 + lines().size() * LINE_HEIGHT; }

    private List<class_5481> lines() {
        List<class_5481> lines = new ArrayList<>();
        for (class_2561 line : text) lines.addAll(class_310.method_1551().field_1772.method_1728(line, WIDTH));
        return lines;
    }

    @Override public void addWidgets(WidgetHolder widgets) {
        // Every stack goes in one row at y 0, 18 pixels apart, however many there are, and the
        // height above counts only that row; EMI's own info card wraps its stacks into several
        // rows.
        for (int i = 0; i < stacks.size(); i++) widgets.addSlot(stacks.get(i), i * SLOT, 0);
        int y = SLOT + 2;
        for (class_5481 line : lines()) {
            widgets.addText(line, 0, y, 0, false);
            y += LINE_HEIGHT;
        }
    }
}

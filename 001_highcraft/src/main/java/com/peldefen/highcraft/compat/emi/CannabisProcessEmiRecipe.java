/*
 * Adapts one CannabisProcess to EMI's recipe interface. The constructor wraps the inputs, output
 * and workstation into EMI stacks once, and the getters return those same lists. addWidgets lays
 * them out in one row: inputs, then the workstation, an arrow and the output. The process hint
 * goes below the row, wrapped to the text width. getDisplayHeight depends on how many lines that
 * wrap produces.
 */
package com.peldefen.highcraft.compat.emi;

import com.peldefen.highcraft.compat.CannabisProcess;

import dev.emi.emi.api.recipe.EmiRecipe;
import dev.emi.emi.api.recipe.EmiRecipeCategory;
import dev.emi.emi.api.render.EmiTexture;
import dev.emi.emi.api.stack.EmiIngredient;
import dev.emi.emi.api.stack.EmiStack;
import dev.emi.emi.api.widget.WidgetHolder;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_5481;

/** Renders one {@link CannabisProcess} with EMI's widget API. */
public class CannabisProcessEmiRecipe implements EmiRecipe {

    private static final int WIDTH = 150;
    private static final int ROW_HEIGHT = 26;
    private static final int LINE_HEIGHT = 10;
    private static final int PADDING = 4;
    /**
     * 150 minus twice the 4-pixel padding gives 142 pixels for the wrapped hint.
     */
    private static final int TEXT_WIDTH = WIDTH - 2 * PADDING;

    private final CannabisProcess process;
    private final List<EmiIngredient> inputs;
    private final List<EmiStack> outputs;
    private final List<EmiIngredient> catalysts;

    public CannabisProcessEmiRecipe(CannabisProcess process) {
        this.process = process;
        this.inputs = new ArrayList<>();
        // Makes one ingredient per input stack and keeps their order, so crossbreeding's two leaf
        // stacks show as two slots.
        for (class_1799 input : process.inputs()) this.inputs.add(EmiStack.of(input));
        this.outputs = List.of(EmiStack.of(process.output()));
        this.catalysts = List.of(EmiStack.of(process.workstation()));
    }

    @Override
    public EmiRecipeCategory getCategory() {
        return HighCraftEmiPlugin.PROCESS_CATEGORY;
    }

    @Override
    public class_2960 getId() {
        return process.id();
    }

    @Override
    public List<EmiIngredient> getInputs() {
        return inputs;
    }

    @Override
    public List<EmiIngredient> getCatalysts() {
        return catalysts;
    }

    @Override
    public List<EmiStack> getOutputs() {
        return outputs;
    }

    @Override
    public int getDisplayWidth() {
        return WIDTH;
    }

    @Override
    public int getDisplayHeight() {
        int hintLines = hintLines().size();
        // A hint that wraps to two lines gives 26 + 2 × 10 + 4 = 50 pixels.
        return ROW_HEIGHT + hintLines * LINE_HEIGHT + PADDING;
    }

    /** The process hint, wrapped to the text width of the display. */
    private List<class_5481> hintLines() {
        // Wraps again on each call using the client's font. Height and widgets use the same width,
        // so their line counts agree.
        return class_310.method_1551().field_1772.method_1728(process.hint(), TEXT_WIDTH);
    }

    @Override
    public void addWidgets(WidgetHolder widgets) {
        // input row
        int x = 0;
        for (EmiIngredient input : inputs) {
            widgets.addSlot(input, x, PADDING);
            // Input slots step 20 pixels from x 0. The shown processes have at most two inputs,
            // ending at x 20, well before the workstation slot at x 54.
            x += 20;
        }

        // workstation before the arrow
        widgets.addSlot(catalysts.get(0), 54, PADDING).catalyst(true);
        // Drawn at y 6, two pixels below the slots, between the workstation and the output slot at
        // x 108.
        widgets.addTexture(EmiTexture.EMPTY_ARROW, 78, PADDING + 2);

        // output
        widgets.addSlot(outputs.get(0), 108, PADDING).recipeContext(this);

        // hint text below the slot row
        int y = ROW_HEIGHT;
        // The first line sits at y 26 and each further line steps down 10, matching the height
        // formula so the text ends above the bottom padding.
        for (class_5481 line : hintLines()) {
            widgets.addText(line, PADDING, y, 0x404040, false);
            y += LINE_HEIGHT;
        }
    }
}

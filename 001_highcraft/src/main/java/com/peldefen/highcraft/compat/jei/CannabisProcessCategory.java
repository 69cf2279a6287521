/*
 * Shows each CannabisProcess in JEI as one row of input slots, a workstation slot marked as
 * catalyst and an output slot, with the process hint wrapped and drawn below. The constructor
 * wraps every hint from CannabisProcess.all() once to size the panel. draw() wraps again at the
 * same TEXT_WIDTH, so its lines fit the height computed at construction.
 */
package com.peldefen.highcraft.compat.jei;

import com.peldefen.highcraft.HighCraft;
import com.peldefen.highcraft.compat.CannabisProcess;
import com.peldefen.highcraft.registry.ModItems;

import java.util.List;

import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.ingredients.IIngredientType;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_5481;

/**
 * Categoria JEI única que enseña las transformaciones de valor del cannabis.
 */
public class CannabisProcessCategory implements IRecipeCategory<CannabisProcess> {

    /**
     * Key built from HighCraft.id("process"); getRecipeType returns this same instance.
     */
    public static final RecipeType<CannabisProcess> TYPE =
            new RecipeType<>(HighCraft.id("process"), CannabisProcess.class);

    private static final int WIDTH = 150;
    /** Columnas del patrón input → estación → output. */
    private static final int INPUT_X = 4;
    private static final int STATION_X = 54;
    private static final int OUTPUT_X = 108;
    private static final int ROW_Y = 4;
    /** Texto del hint justo debajo de la fila principal. Ancho acotado + wrap
     *  para que hints largos no se salgan del panel. */
    private static final int TEXT_Y = 26;
    private static final int LINE_HEIGHT = 10;
    private static final int PADDING = 4;
    /**
     * 150 - 2 * 4 = 142 pixels, so wrapped text starting at PADDING keeps a 4-pixel margin on each
     * side.
     */
    private static final int TEXT_WIDTH = WIDTH - PADDING * 2;

    private final IDrawable icon;
    private final int height;

    public CannabisProcessCategory(IGuiHelper helper) {
        this.icon = helper.createDrawableItemStack(new class_1799(ModItems.DRYING_RACK.get()));
        // La altura reserva espacio para el hint más largo (ancho acotado vía wrap).
        this.height = TEXT_Y + longestHintLines() * LINE_HEIGHT + PADDING;
    }

    /**
     * Starts at 1, so one text line is reserved even if there are no processes or every hint wraps
     * to nothing. Example: if the longest hint wraps to 3 lines, the height is 26 + 3 * 10 + 4 =
     * 60.
     */
    private static int longestHintLines() {
        int max = 1;
        for (CannabisProcess process : CannabisProcess.all()) {
            max = Math.max(max, wrap(process).size());
        }
        return max;
    }

    /**
     * Shared by longestHintLines and draw so both count the same wrapped lines; changing the width
     * in only one of them would let text overflow the panel.
     */
    private static List<class_5481> wrap(CannabisProcess process) {
        return class_310.method_1551().field_1772.method_1728(process.hint(), TEXT_WIDTH);
    }

    @Override
    public RecipeType<CannabisProcess> getRecipeType() {
        return TYPE;
    }

    @Override
    public class_2561 getTitle() {
        return class_2561.method_43471("highcraft.jei.process");
    }

    @Override
    public IDrawable getIcon() {
        return icon;
    }

    @Override
    public int getWidth() {
        return WIDTH;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public void setRecipe(IRecipeLayoutBuilder builder, CannabisProcess process, IFocusGroup focuses) {
        // Input slots advance 20 pixels each from INPUT_X: 4, 24, 44, and so on, all on ROW_Y.
        int x = INPUT_X;
        for (class_1799 input : process.inputs()) {
            builder.addSlot(RecipeIngredientRole.INPUT, x, ROW_Y)
                    .addItemStack(input);
            x += 20;
        }
        // The CATALYST role shows the workstation as the place where the process happens, not as
        // an item it consumes.
        builder.addSlot(RecipeIngredientRole.CATALYST, STATION_X, ROW_Y)
                .addItemStack(process.workstation());
        builder.addSlot(RecipeIngredientRole.OUTPUT, OUTPUT_X, ROW_Y)
                .addItemStack(process.output());
    }

    @Override
    public void draw(CannabisProcess process, IRecipeSlotsView slots, class_332 graphics,
                     double mouseX, double mouseY) {
        // Each wrapped line is drawn one LINE_HEIGHT below the previous one, starting right under
        // the slot row.
        int y = TEXT_Y;
        for (class_5481 line : wrap(process)) {
            graphics.method_51430(class_310.method_1551().field_1772, line, PADDING, y, 0x404040, false);
            y += LINE_HEIGHT;
        }
    }

    /** El tipo de ingrediente item, para las entradas de {@code addIngredientInfo}. */
    public static IIngredientType<class_1799> itemType() {
        return VanillaTypes.ITEM_STACK;
    }
}

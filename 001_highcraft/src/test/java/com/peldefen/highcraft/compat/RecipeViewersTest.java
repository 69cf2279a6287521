/*
 * Boots the host once and takes its Viewers stub, which records what the JEI and EMI plugins
 * register and draw. Both viewers must list every CannabisProcess in the order of
 * CannabisProcess.all(), laid out alike: inputs 20 pixels apart, the workstation at x 54, the
 * output at x 108, all at y 4, with the process hint as the only text. The tests also check the
 * workstation and catalyst lists, the drying rack as a catalyst for smelting, and the two info
 * entries for the bong and the filter tip. JEI puts its first input at x 4 and EMI puts it at x 0;
 * the other positions are the same in both.
 */
package com.peldefen.highcraft.compat;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.peldefen.highcraft.compat.emi.HighCraftEmiPlugin;
import com.peldefen.highcraft.compat.jei.CannabisProcessCategory;
import com.peldefen.highcraft.registry.ModItems;

import dev.emi.emi.api.recipe.EmiInfoRecipe;
import dev.emi.emi.api.recipe.EmiRecipe;
import dev.emi.emi.api.recipe.VanillaEmiRecipeCategories;
import dev.emi.emi.api.render.EmiTexture;
import dev.emi.emi.api.stack.EmiIngredient;
import dev.emi.emi.api.widget.SlotWidget;
import mezz.jei.api.constants.RecipeTypes;
import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.recipe.category.IRecipeCategory;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_5481;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import stubs.host.FabricHost;
import stubs.host.Viewers;

/** The process category as JEI and EMI load, lay out and draw it. */
class RecipeViewersTest {
    @TempDir
    static Path config;
    static Viewers viewers;
    static List<CannabisProcess> processes;
    static List<class_1792> stations;

    @BeforeAll
    static void boot() {
        viewers = FabricHost.boot(config).viewers();
        processes = CannabisProcess.all();
        // The order matters, because the catalyst and workstation lists are compared with list
        // equality.
        stations = List.of(ModItems.DRYING_RACK.get(), ModItems.CURING_BARREL.get(), ModItems.ROLLING_TABLE.get(), class_1802.field_8638);
    }

    /**
     * Maps each entry to its item, so counts and components play no part in these comparisons.
     */
    static <T> List<class_1792> items(List<T> stacks, Function<T, class_1799> stack) {
        return stacks.stream().map(s -> stack.apply(s).method_7909()).toList();
    }

    /**
     * Only the first stack of an ingredient is looked at, so an ingredient with alternatives is
     * checked by its first one.
     */
    static class_1799 emi(EmiIngredient ingredient) {
        return ingredient.getEmiStacks().get(0).getItemStack();
    }

    static List<String> strings(List<class_2561> texts) {
        return texts.stream().map(class_2561::getString).toList();
    }

    @Test
    void jeiShowsEveryProcessInItsCategoryWithCatalystsAndInfo() {
        // The mod registers exactly one JEI category.
        assertEquals(1, viewers.jeiCategories.size());
        IRecipeCategory<CannabisProcess> category = viewers.jeiCategory(CannabisProcessCategory.TYPE);
        assertEquals("highcraft.jei.process", category.getTitle().getString());
        List<Viewers.JeiView> views = viewers.jeiShow(category);
        // The views must come back in the same order as CannabisProcess.all(), not just as the
        // same set.
        assertEquals(processes.stream().map(CannabisProcess::id).toList(), views.stream().map(v -> ((CannabisProcess) v.recipe()).id()).toList());
        for (int i = 0; i < views.size(); i++) {
            CannabisProcess process = processes.get(i);
            List<String> expected = new ArrayList<>();
            // The expected slot text wraps one stack in brackets, which matches a slot list that
            // holds only that stack. For example, the second input is expected at 4 + 20 × 1 = 24.
            for (int in = 0; in < process.inputs().size(); in++) expected.add("INPUT " + (4 + 20 * in) + ",4 [" + process.inputs().get(in) + "]");
            expected.add("CATALYST 54,4 [" + process.workstation() + "]");
            expected.add("OUTPUT 108,4 [" + process.output() + "]");
            assertEquals(expected, views.get(i).slots().stream().map(s -> s.role() + " " + s.x() + "," + s.y() + " " + s.stacks()).toList());
            // The only text drawn in each view is the process's hint key.
            assertEquals(List.of(process.hintKey()), views.get(i).graphics().texts());
        }

        // In JEI's smelting type the drying rack is the only catalyst.
        assertEquals(List.of(ModItems.DRYING_RACK.get()), items(viewers.jeiCatalysts.get(RecipeTypes.SMELTING), s -> s));
        assertEquals(stations, items(viewers.jeiCatalysts.get(CannabisProcessCategory.TYPE), s -> s));
        assertEquals(List.of(ModItems.BONG.get(), ModItems.FILTER_TIP.get()), items(viewers.jeiInfo, i -> (class_1799) i.ingredient()));
        // Only the first info entry's type is checked; the cast above assumes both entries hold
        // item stacks.
        assertEquals(VanillaTypes.ITEM_STACK, viewers.jeiInfo.get(0).type());
        assertEquals(List.of("highcraft.process.bong"), strings(viewers.jeiInfo.get(0).lines()));
        assertEquals(List.of("highcraft.process.filter"), strings(viewers.jeiInfo.get(1).lines()));
    }

    @Test
    void emiShowsTheSameProcessesWithWorkstationsAndInfoCards() {
        assertEquals(List.of(HighCraftEmiPlugin.PROCESS_CATEGORY), viewers.emiCategories);
        assertEquals(stations, items(viewers.emiWorkstations.get(HighCraftEmiPlugin.PROCESS_CATEGORY), RecipeViewersTest::emi));
        assertEquals(List.of(ModItems.DRYING_RACK.get()), items(viewers.emiWorkstations.get(VanillaEmiRecipeCategories.SMELTING), RecipeViewersTest::emi));

        // Filtered by category, because the recipe list also holds the info cards.
        List<EmiRecipe> recipes = viewers.emiRecipes.stream().filter(r -> r.getCategory() == HighCraftEmiPlugin.PROCESS_CATEGORY).toList();
        assertEquals(processes.stream().map(CannabisProcess::id).toList(), recipes.stream().map(EmiRecipe::getId).toList());
        for (int i = 0; i < recipes.size(); i++) {
            CannabisProcess process = processes.get(i);
            EmiRecipe recipe = recipes.get(i);
            List<String> expected = new ArrayList<>();
            // EMI's first input sits at x 0, four pixels left of JEI's, so the second one sits at
            // 20.
            for (int in = 0; in < process.inputs().size(); in++) expected.add(20 * in + ",4 " + process.inputs().get(in));
            expected.add("54,4 " + process.workstation() + " catalyst");
            expected.add("108,4 " + process.output() + " of this recipe");
            // Only the output slot is expected to report this recipe as its own; the input and
            // catalyst slots carry neither that suffix nor, apart from the workstation, the
            // catalyst mark.
            Function<SlotWidget, String> slot = s -> s.x() + "," + s.y() + " " + emi(s.getStack())
                    + (s.isCatalyst() ? " catalyst" : "") + (s.getRecipe() == recipe ? " of this recipe" : "");
            Viewers.EmiWidgets widgets = viewers.emiWidgets(recipe);
            assertEquals(expected, widgets.slots.stream().map(slot).toList());
            // Each recipe draws one texture, the empty arrow at 78,6, between the catalyst and the
            // output.
            assertEquals(List.of(new Viewers.Placed<>(EmiTexture.EMPTY_ARROW, 78, 6)), widgets.textures);
            assertEquals(List.of(new Viewers.Placed<>(new class_5481(process.hintKey()), 4, 26)), widgets.texts);
        }

        List<EmiRecipe> cards = viewers.emiRecipes.stream().filter(r -> r instanceof EmiInfoRecipe).toList();
        assertEquals(List.of(class_2960.method_60655("highcraft", "/info/bong"), class_2960.method_60655("highcraft", "/info/filter")),
                cards.stream().map(EmiRecipe::getId).toList());
        // The total leaves no room for any other EMI recipe from the mod besides the processes and
        // the two cards.
        assertEquals(processes.size() + cards.size(), viewers.emiRecipes.size());
        Viewers.EmiWidgets bong = viewers.emiWidgets(cards.get(0));
        assertEquals(ModItems.BONG.get(), emi(bong.slots.get(0).getStack()).method_7909());
        // The bong card's only text is the same key that JEI shows as its info line.
        assertEquals(List.of("highcraft.process.bong"), bong.texts.stream().map(t -> t.what().text()).toList());
        assertEquals(ModItems.FILTER_TIP.get(), emi(viewers.emiWidgets(cards.get(1)).slots.get(0).getStack()).method_7909());
    }
}

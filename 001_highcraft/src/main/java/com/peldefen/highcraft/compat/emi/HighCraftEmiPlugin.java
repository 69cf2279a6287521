package com.peldefen.highcraft.compat.emi;

import com.peldefen.highcraft.HighCraft;
import com.peldefen.highcraft.compat.CannabisProcess;
import com.peldefen.highcraft.registry.ModItems;

import dev.emi.emi.api.EmiEntrypoint;
import dev.emi.emi.api.EmiPlugin;
import dev.emi.emi.api.EmiRegistry;
import dev.emi.emi.api.recipe.EmiInfoRecipe;
import dev.emi.emi.api.recipe.EmiRecipeCategory;
import dev.emi.emi.api.recipe.VanillaEmiRecipeCategories;
import dev.emi.emi.api.stack.EmiStack;

import java.util.List;

import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;

/**
 * HighCraft's EMI plugin: one category for the cannabis processes, the drying rack as a smelting
 * workstation, and info cards for the bong and the filter.
 */
@EmiEntrypoint
public class HighCraftEmiPlugin implements EmiPlugin {

    public static final EmiRecipeCategory PROCESS_CATEGORY = new EmiRecipeCategory(
            HighCraft.id("process"),
            EmiStack.of(new class_1799(class_2246.field_10342)));

    @Override
    public void register(EmiRegistry registry) {
        registry.addCategory(PROCESS_CATEGORY);
        // These cover the drying, curing, rolling and butter workstations used in CannabisProcess.
        registry.addWorkstation(PROCESS_CATEGORY, EmiStack.of(ModItems.DRYING_RACK.get()));
        registry.addWorkstation(PROCESS_CATEGORY, EmiStack.of(ModItems.CURING_BARREL.get()));
        registry.addWorkstation(PROCESS_CATEGORY, EmiStack.of(ModItems.ROLLING_TABLE.get()));
        registry.addWorkstation(PROCESS_CATEGORY, EmiStack.of(class_1802.field_8638));

        // Each process becomes one recipe keyed by its synthetic id, so those ids must stay
        // distinct.
        for (CannabisProcess process : CannabisProcess.all()) registry.addRecipe(new CannabisProcessEmiRecipe(process));

        // The drying rack is also listed as a smelting workstation.
        registry.addWorkstation(VanillaEmiRecipeCategories.SMELTING, EmiStack.of(ModItems.DRYING_RACK.get()));

        // Info cards for mechanics that have no grid recipe.
        registry.addRecipe(new EmiInfoRecipe(
                List.of(EmiStack.of(CannabisProcess.bongIcon())), CannabisProcess.bongInfo(),
                HighCraft.id("/info/bong")));

        // Like the bong card, this id carries the leading "/" that marks the process ids as
        // synthetic.
        registry.addRecipe(new EmiInfoRecipe(
                List.of(EmiStack.of(CannabisProcess.filterIcon())), CannabisProcess.filterInfo(),
                HighCraft.id("/info/filter")));
    }
}

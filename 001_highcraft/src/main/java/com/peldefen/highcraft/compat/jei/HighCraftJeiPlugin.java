package com.peldefen.highcraft.compat.jei;

import com.peldefen.highcraft.HighCraft;
import com.peldefen.highcraft.compat.CannabisProcess;
import com.peldefen.highcraft.registry.ModItems;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.constants.RecipeTypes;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2561;
import net.minecraft.class_2960;

/**
 * Plugin JEI de HighCraft: categoría de procesos, catalizadores y ayuda de
 * ingredientes para el bong y el filtro.
 */
@JeiPlugin
public class HighCraftJeiPlugin implements IModPlugin {

    private static final class_2960 ID = HighCraft.id("jei");

    @Override
    public class_2960 getPluginUid() {
        return ID;
    }

    @Override
    public void registerCategories(IRecipeCategoryRegistration registration) {
        registration.addRecipeCategories(
                new CannabisProcessCategory(registration.getJeiHelpers().getGuiHelper()));
    }

    @Override
    public void registerRecipes(IRecipeRegistration registration) {
        // TYPE must already exist as a category from registerCategories, which JEI calls before
        // this method.
        registration.addRecipes(CannabisProcessCategory.TYPE, CannabisProcess.all());

        /* El bong y el filtro no tienen receta: se explican con la información
           de ingrediente de JEI. */
        registration.addIngredientInfo(
                CannabisProcess.bongIcon(), CannabisProcessCategory.itemType(),
                CannabisProcess.bongInfo().toArray(class_2561[]::new));
        // The info lines go in as an array because addIngredientInfo takes them as varargs. The
        // list order is kept.
        registration.addIngredientInfo(
                CannabisProcess.filterIcon(), CannabisProcessCategory.itemType(),
                CannabisProcess.filterInfo().toArray(class_2561[]::new));
    }

    /**
     * Catalizadores: el rack aparece también en la pestaña de fundición; rack,
     * barril, mesa de liar y caldero en la categoría de procesos.
     */
    @Override
    public void registerRecipeCatalysts(IRecipeCatalystRegistration registration) {
        // Registering the rack against SMELTING also lists it on furnace recipes, besides the
        // process category below.
        registration.addRecipeCatalyst(new class_1799(ModItems.DRYING_RACK.get()),
                RecipeTypes.SMELTING);
        registration.addRecipeCatalyst(new class_1799(ModItems.DRYING_RACK.get()),
                CannabisProcessCategory.TYPE);
        registration.addRecipeCatalyst(new class_1799(ModItems.CURING_BARREL.get()),
                CannabisProcessCategory.TYPE);
        registration.addRecipeCatalyst(new class_1799(ModItems.ROLLING_TABLE.get()),
                CannabisProcessCategory.TYPE);
        registration.addRecipeCatalyst(new class_1799(class_1802.field_8638),
                CannabisProcessCategory.TYPE);
    }
}

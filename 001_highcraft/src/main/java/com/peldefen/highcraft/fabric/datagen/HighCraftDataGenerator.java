package com.peldefen.highcraft.fabric.datagen;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;

/**
 * Registers the model, recipe, loot table and language providers for the datagen run.
 */
public class HighCraftDataGenerator implements DataGeneratorEntrypoint {
    @Override
    public void onInitializeDataGenerator(FabricDataGenerator generator) {
        // All four providers share one pack. ModelGen takes only the output; the others also take
        // the registry lookup future.
        FabricDataGenerator.Pack pack = generator.createPack();
        pack.addProvider(ModelGen::new);
        pack.addProvider(RecipeGen::new);
        pack.addProvider(LootTableGen::new);
        pack.addProvider(LanguageGen::new);
    }
}

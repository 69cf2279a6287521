// Stand-in for Fabric API's net.fabricmc.fabric.api.datagen.v1.provider.FabricRecipeProvider: a recipe provider for one mod.
package net.fabricmc.fabric.api.datagen.v1.provider;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_2446;
import net.minecraft.class_7225;

public abstract class FabricRecipeProvider extends class_2446 {
    protected final FabricDataOutput output;

    public FabricRecipeProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
        super(output, registriesFuture);
        this.output = output;
    }
}

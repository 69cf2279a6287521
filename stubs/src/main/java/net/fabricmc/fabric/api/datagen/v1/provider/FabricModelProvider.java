// Stand-in for Fabric API's net.fabricmc.fabric.api.datagen.v1.provider.FabricModelProvider: writes block state and item models.
package net.fabricmc.fabric.api.datagen.v1.provider;

import com.google.gson.JsonElement;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.function.BiConsumer;
import java.util.function.Supplier;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_2405;
import net.minecraft.class_2960;
import net.minecraft.class_4910;
import net.minecraft.class_4915;
import net.minecraft.class_7403;

public abstract class FabricModelProvider implements class_2405 {
    protected final FabricDataOutput output;

    public FabricModelProvider(FabricDataOutput output) {
        this.output = output;
    }

    public abstract void generateBlockStateModels(class_4910 blockStateModelGenerator);

    public abstract void generateItemModels(class_4915 itemModelGenerator);

    /** Collects the models (one id given twice is an error) and writes each to assets/NS/models/PATH.json. */
    @Override
    public CompletableFuture<?> method_10319(class_7403 writer) {
        Map<class_2960, Supplier<JsonElement>> models = new LinkedHashMap<>();
        BiConsumer<class_2960, Supplier<JsonElement>> collector = (id, json) -> {
            if (models.putIfAbsent(id, json) != null) {
                throw new IllegalStateException("Model given twice: " + id);
            }
        };
        // The block-state generator gets no output here, so nothing it produces reaches the models
        // map or is written. Fabric API writes the block states and their models as well.
        generateBlockStateModels(new class_4910());
        generateItemModels(new class_4915(collector));

        List<CompletableFuture<?>> writes = new ArrayList<>();
        models.forEach((id, json) -> {
            Path path = output.method_45971().resolve("assets").resolve(id.method_12836())
                    .resolve("models").resolve(id.method_12832() + ".json");
            writes.add(class_2405.method_10320(writer, json.get(), path));
        });
        return CompletableFuture.allOf(writes.toArray(CompletableFuture[]::new));
    }

    @Override
    public String method_10321() {
        return "Model Definitions";
    }
}

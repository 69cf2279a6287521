// Stand-in for Fabric API's net.fabricmc.fabric.api.datagen.v1.provider.FabricBlockLootTableProvider: writes one mod's block loot tables.
package net.fabricmc.fabric.api.datagen.v1.provider;

import com.google.gson.JsonObject;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_2405;
import net.minecraft.class_7225;
import net.minecraft.class_7403;
import net.minecraft.class_7788;

public abstract class FabricBlockLootTableProvider extends class_7788 implements class_2405 {
    protected final FabricDataOutput output;
    private final CompletableFuture<class_7225.class_7874> registryLookup;

    protected FabricBlockLootTableProvider(FabricDataOutput dataOutput,
                                           CompletableFuture<class_7225.class_7874> registryLookup) {
        this.output = dataOutput;
        this.registryLookup = registryLookup;
    }

    /** Runs the generator, then writes each table to data/NS/loot_table/PATH.json as a block table. */
    @Override
    public CompletableFuture<?> method_10319(class_7403 writer) {
        // The resolved lookup is not passed to the tables, and none of Fabric's strict check that
        // each block of the mod has a table is done.
        return registryLookup.thenCompose(lookup -> {
            method_10379();
            List<CompletableFuture<?>> writes = new ArrayList<>();
            lootTables().forEach((id, table) -> {
                JsonObject json = new JsonObject();
                json.addProperty("type", "minecraft:block");
                table.method_51883(id).method_338().toJson().entrySet()
                        .forEach(entry -> json.add(entry.getKey(), entry.getValue()));
                Path path = output.method_45971().resolve("data").resolve(id.method_12836())
                        .resolve("loot_table").resolve(id.method_12832() + ".json");
                writes.add(class_2405.method_10320(writer, json, path));
            });
            return CompletableFuture.allOf(writes.toArray(CompletableFuture[]::new));
        });
    }

    @Override
    public String method_10321() {
        return "Block Loot Tables";
    }
}

// Stand-in for Minecraft 1.21.1's net.minecraft.class_2446 (RecipeProvider): collects recipes and writes data/NS/recipe/PATH.json.
package net.minecraft;

import com.google.gson.JsonObject;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

public abstract class class_2446 implements class_2405 {
    private final class_7784 output;
    private final CompletableFuture<class_7225.class_7874> registryLookupFuture;

    public class_2446(class_7784 output, CompletableFuture<class_7225.class_7874> registryLookupFuture) {
        this.output = output;
        this.registryLookupFuture = registryLookupFuture;
    }

    /** Runs {@link #method_10419}; two recipes under one id are an error. */
    @Override
    public CompletableFuture<?> method_10319(class_7403 writer) {
        return registryLookupFuture.thenCompose(lookup -> {
            Map<class_2960, JsonObject> recipes = new LinkedHashMap<>();
            method_10419((id, recipe) -> {
                if (recipes.putIfAbsent(id, recipe) != null) {
                    throw new IllegalStateException("Duplicate recipe " + id);
                }
            });
            List<CompletableFuture<?>> writes = new ArrayList<>();
            // Only recipe files are written; the game's provider also writes each recipe's unlock
            // advancement.
            recipes.forEach((id, recipe) -> {
                Path path = output.method_45971().resolve("data").resolve(id.method_12836())
                        .resolve("recipe").resolve(id.method_12832() + ".json");
                writes.add(class_2405.method_10320(writer, recipe, path));
            });
            return CompletableFuture.allOf(writes.toArray(CompletableFuture[]::new));
        });
    }

    public abstract void method_10419(class_8790 exporter);

    @Override
    public String method_10321() {
        return "Recipes";
    }

    /** The usual criterion name: "has_" plus the item's id path. */
    public static String method_32807(class_1935 item) {
        return "has_" + method_33716(item);
    }

    public static String method_33716(class_1935 item) {
        return class_7923.field_41178.method_10221(item.method_8389()).method_12832();
    }

    /** An inventory_changed criterion met by holding the item. */
    public static class_175 method_10426(class_1935 item) {
        return new class_175("minecraft:inventory_changed",
                List.of(class_7923.field_41178.method_10221(item.method_8389())));
    }
}

// Stand-in for Fabric API's net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator: one mod's data run, made of packs of providers.
package net.fabricmc.fabric.api.datagen.v1;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionException;

import net.minecraft.class_2405;
import net.minecraft.class_7225;
import net.minecraft.class_7403;

public final class FabricDataGenerator {
    private final FabricDataOutput output;
    private final CompletableFuture<class_7225.class_7874> registries;
    private final List<Pack> packs = new ArrayList<>();

    private FabricDataGenerator(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registries) {
        this.output = output;
        this.registries = registries;
    }

    /** A new pack writing into the mod's output folder. */
    public Pack createPack() {
        Pack pack = new Pack();
        packs.add(pack);
        return pack;
    }

    /**
     * The loader's part of a data run: hands the entrypoint a generator for the mod that declares it
     * (found through its fabric.mod.json), then runs every provider of every pack, in the order added,
     * writing into {@code outputDir}. A provider's failure ends the run with that failure.
     */
    public static void run(DataGeneratorEntrypoint entrypoint, Path outputDir) throws IOException {
        String modId = declaringModId(entrypoint);
        // Providers get this anonymous lookup, which overrides nothing, instead of the game's
        // loaded registries that Fabric's own data run hands them.
        class_7225.class_7874 lookup = new class_7225.class_7874() { };
        FabricDataGenerator generator = new FabricDataGenerator(
                new FabricDataOutput(modId, outputDir), CompletableFuture.completedFuture(lookup));
        entrypoint.onInitializeDataGenerator(generator);

        // Each write goes straight to disk after creating parent folders, with none of the hash
        // cache the game's data writer uses to skip unchanged files.
        class_7403 writer = (path, data) -> {
            Files.createDirectories(path.getParent());
            Files.write(path, data);
        };
        for (Pack pack : generator.packs) {
            for (class_2405 provider : pack.providers) {
                try {
                    provider.method_10319(writer).join();
                } catch (CompletionException e) {
                    Throwable cause = e.getCause();
                    if (cause instanceof IOException io) {
                        throw io;
                    }
                    if (cause instanceof RuntimeException runtime) {
                        throw runtime;
                    }
                    throw new IllegalStateException("Provider " + provider.method_10321() + " failed", cause);
                }
            }
        }
    }

    /** The id of the mod whose fabric.mod.json lists this entrypoint under fabric-datagen. */
    private static String declaringModId(DataGeneratorEntrypoint entrypoint) throws IOException {
        String className = entrypoint.getClass().getName();
        ClassLoader loader = entrypoint.getClass().getClassLoader();
        // Fabric takes the mod id from the loaded mod container; here every visible
        // fabric.mod.json is read, and the first whose fabric-datagen list names the class gives
        // it.
        Enumeration<URL> metadata = loader.getResources("fabric.mod.json");
        while (metadata.hasMoreElements()) {
            try (Reader reader = new InputStreamReader(metadata.nextElement().openStream(), StandardCharsets.UTF_8)) {
                JsonObject mod = JsonParser.parseReader(reader).getAsJsonObject();
                JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
                JsonArray datagen = entrypoints == null ? null : entrypoints.getAsJsonArray("fabric-datagen");
                if (datagen == null) {
                    continue;
                }
                for (JsonElement entry : datagen) {
                    String value = entry.isJsonObject()
                            ? entry.getAsJsonObject().get("value").getAsString() : entry.getAsString();
                    if (value.equals(className)) {
                        return mod.get("id").getAsString();
                    }
                }
            }
        }
        throw new IllegalStateException("No fabric.mod.json declares " + className + " as a fabric-datagen entrypoint");
    }

    /** A set of providers run together into the generator's output. */
    public final class Pack {
        private final List<class_2405> providers = new ArrayList<>();

        private Pack() {
        }

        public <T extends class_2405> T addProvider(Factory<T> factory) {
            T provider = factory.create(output);
            providers.add(provider);
            return provider;
        }

        public <T extends class_2405> T addProvider(RegistryDependentFactory<T> factory) {
            return addProvider((Factory<T>) out -> factory.create(out, registries));
        }

        @FunctionalInterface
        public interface Factory<T extends class_2405> {
            T create(FabricDataOutput output);
        }

        @FunctionalInterface
        public interface RegistryDependentFactory<T extends class_2405> {
            T create(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture);
        }
    }
}

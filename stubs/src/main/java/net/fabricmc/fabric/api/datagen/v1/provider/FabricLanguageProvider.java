// Stand-in for Fabric API's net.fabricmc.fabric.api.datagen.v1.provider.FabricLanguageProvider: writes one language file.
package net.fabricmc.fabric.api.datagen.v1.provider;

import com.google.gson.JsonObject;

import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2405;
import net.minecraft.class_7225;
import net.minecraft.class_7403;

public abstract class FabricLanguageProvider implements class_2405 {
    protected final FabricDataOutput dataOutput;
    private final String languageCode;
    private final CompletableFuture<class_7225.class_7874> registryLookup;

    /**
     * Only the constructor naming a language is here; Fabric also offers one without it that uses
     * en_us.
     */
    protected FabricLanguageProvider(FabricDataOutput dataOutput, String languageCode,
                                     CompletableFuture<class_7225.class_7874> registryLookup) {
        this.dataOutput = dataOutput;
        this.languageCode = languageCode;
        this.registryLookup = registryLookup;
    }

    public abstract void generateTranslations(class_7225.class_7874 registryLookup, TranslationBuilder translationBuilder);

    /** Collects the entries (a key given twice is an error) and writes assets/MODID/lang/CODE.json, keys sorted. */
    @Override
    public CompletableFuture<?> method_10319(class_7403 writer) {
        return registryLookup.thenCompose(lookup -> {
            Map<String, String> entries = new TreeMap<>();
            generateTranslations(lookup, (key, value) -> {
                Objects.requireNonNull(key, "translation key");
                Objects.requireNonNull(value, "translation value");
                if (entries.putIfAbsent(key, value) != null) {
                    throw new IllegalStateException("Translation key given twice: " + key);
                }
            });
            JsonObject json = new JsonObject();
            entries.forEach(json::addProperty);
            return class_2405.method_10320(writer, json, dataOutput.method_45971().resolve("assets")
                    .resolve(dataOutput.getModId()).resolve("lang").resolve(languageCode + ".json"));
        });
    }

    @Override
    public String method_10321() {
        return "Language (" + languageCode + ")";
    }

    /** Receives the entries; items and blocks are named under their translation keys. */
    @FunctionalInterface
    public interface TranslationBuilder {
        /**
         * Only these three adds exist here; Fabric's builder also takes entity types and other
         * game objects, and can read an existing language file.
         */
        void add(String translationKey, String value);

        default void add(class_1792 item, String value) {
            add(item.method_7876(), value);
        }

        default void add(class_2248 block, String value) {
            add(block.method_9539(), value);
        }
    }
}

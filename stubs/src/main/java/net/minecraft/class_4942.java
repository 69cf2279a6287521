// Stand-in for Minecraft 1.21.1's net.minecraft.class_4942 (Model): a parent model and the textures it needs.
// Texture keys are plain names ("layer0") here rather than TextureKey objects.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Optional;
import java.util.function.BiConsumer;
import java.util.function.Supplier;

public class class_4942 {
    private final Optional<class_2960> field_22901;
    private final List<String> field_22902;

    public class_4942(Optional<class_2960> parent, String... requiredTextures) {
        this.field_22901 = parent;
        this.field_22902 = List.of(requiredTextures);
    }

    /** Hands the model file {"parent", "textures"} to the writer under the id; a missing texture is an error. */
    public class_2960 method_25852(class_2960 id, class_4944 textures, BiConsumer<class_2960, Supplier<JsonElement>> writer) {
        JsonObject json = new JsonObject();
        field_22901.ifPresent(parent -> json.addProperty("parent", parent.toString()));
        JsonObject textureJson = new JsonObject();
        for (String key : field_22902) {
            class_2960 texture = textures.get(key);
            if (texture == null) {
                throw new IllegalStateException("Model " + id + " is missing texture " + key);
            }
            textureJson.addProperty(key, texture.toString());
        }
        if (!field_22902.isEmpty()) {
            json.add("textures", textureJson);
        }
        writer.accept(id, () -> json);
        return id;
    }
}

// Stand-in for Minecraft 1.21.1's net.minecraft.class_2405 (DataProvider): one generator of data files.
package net.minecraft;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.concurrent.CompletableFuture;

public interface class_2405 {
    /** Writes this provider's files through the writer. */
    CompletableFuture<?> method_10319(class_7403 writer);

    String method_10321();

    /** Writes the JSON, pretty-printed, to the path. */
    static CompletableFuture<?> method_10320(class_7403 writer, JsonElement json, Path path) {
        Gson gson = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
        try {
            writer.method_43346(path, (gson.toJson(json) + "\n").getBytes(StandardCharsets.UTF_8));
            return CompletableFuture.completedFuture(null);
        } catch (IOException e) {
            return CompletableFuture.failedFuture(e);
        }
    }
}

// Stand-in for Minecraft 1.21.1's net.minecraft.class_5341 (LootCondition): a test a pool, entry or function must pass.
package net.minecraft;

import com.google.gson.JsonObject;

public interface class_5341 {
    /** The data-file form, {"condition": type id, ...}. */
    JsonObject toJson();

    /** LootCondition.Builder. */
    @FunctionalInterface
    interface class_210 {
        class_5341 build();
    }
}

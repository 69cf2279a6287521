// Stand-in for Minecraft 1.21.1's net.minecraft.class_117 (LootFunction): changes a dropped stack.
package net.minecraft;

import com.google.gson.JsonObject;

public interface class_117 {
    /** The data-file form, {"function": type id, ...}. */
    JsonObject toJson();

    /** LootFunction.Builder. */
    @FunctionalInterface
    interface class_118 {
        class_117 method_515();
    }
}

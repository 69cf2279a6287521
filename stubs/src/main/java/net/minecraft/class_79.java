// Stand-in for Minecraft 1.21.1's net.minecraft.class_79 (LootPoolEntry): one choice within a loot pool.
package net.minecraft;

import com.google.gson.JsonObject;

public abstract class class_79 {
    /** The data-file form, {"type": entry type id, ...}. */
    public abstract JsonObject toJson();

    /** LootPoolEntry.Builder. */
    public abstract static class class_80<T extends class_80<T>> {
        protected abstract T method_418();

        public abstract class_79 method_419();
    }
}

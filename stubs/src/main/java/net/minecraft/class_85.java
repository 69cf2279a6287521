// Stand-in for Minecraft 1.21.1's net.minecraft.class_85 (LeafEntry): a pool entry that drops something, through functions.
package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public abstract class class_85 extends class_79 {
    protected final List<class_117> field_996;

    protected class_85(List<class_117> functions) {
        this.field_996 = List.copyOf(functions);
    }

    /** Adds "functions" when there are any. */
    protected void writeFunctions(JsonObject json) {
        if (!field_996.isEmpty()) {
            JsonArray functions = new JsonArray();
            field_996.forEach(function -> functions.add(function.toJson()));
            json.add("functions", functions);
        }
    }

    /** LeafEntry.Builder. */
    public abstract static class class_86<T extends class_86<T>> extends class_79.class_80<T> {
        private final List<class_117> functions = new ArrayList<>();

        /** Adds a function applied to what this entry drops. */
        public T method_438(class_117.class_118 function) {
            functions.add(function.method_515());
            return method_418();
        }

        protected List<class_117> method_439() {
            return functions;
        }
    }
}

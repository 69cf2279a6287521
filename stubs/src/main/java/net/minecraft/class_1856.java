// Stand-in for Minecraft 1.21.1's net.minecraft.class_1856 (Ingredient): the items or item tags a recipe slot accepts.
package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;

public final class class_1856 {
    /** Each entry is {"item": id} or {"tag": id}. */
    private final List<JsonObject> entries;

    private class_1856(List<JsonObject> entries) {
        this.entries = entries;
    }

    public static class_1856 method_8091(class_1935... items) {
        return new class_1856(Arrays.stream(items)
                .map(item -> entry("item", class_7923.field_41178.method_10221(item.method_8389())))
                .toList());
    }

    public static class_1856 method_8106(class_6862<class_1792> tag) {
        return new class_1856(List.of(entry("tag", tag.comp_327())));
    }

    private static JsonObject entry(String kind, class_2960 id) {
        JsonObject entry = new JsonObject();
        entry.addProperty(kind, id.toString());
        return entry;
    }

    /** The data-file form: the one entry, or an array of them. */
    public JsonElement toJson() {
        if (entries.size() == 1) {
            return entries.get(0).deepCopy();
        }
        JsonArray array = new JsonArray();
        entries.forEach(entry -> array.add(entry.deepCopy()));
        return array;
    }
}

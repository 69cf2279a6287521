// Stand-in for Minecraft 1.21.1's net.minecraft.class_4559 (StatePredicate): exact values a block state's properties must have.
package net.minecraft;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

public final class class_4559 {
    private final Map<String, String> values;

    private class_4559(Map<String, String> values) {
        this.values = Map.copyOf(values);
    }

    /** {"name": "value", ...}, values written as strings. */
    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        values.entrySet().stream().sorted(Map.Entry.comparingByKey())
                .forEach(entry -> json.addProperty(entry.getKey(), entry.getValue()));
        return json;
    }

    /** StatePredicate.Builder. */
    public static final class class_4560 {
        private final Map<String, String> values = new LinkedHashMap<>();

        private class_4560() {
        }

        public static class_4560 method_22523() {
            return new class_4560();
        }

        public class_4560 method_22524(class_2769<Integer> property, int value) {
            // Putting the same property again replaces its value here, while the game's builder
            // collects every exact-match condition in a list.
            values.put(property.method_11899(), Integer.toString(value));
            return this;
        }

        public class_4559 build() {
            return new class_4559(values);
        }
    }
}

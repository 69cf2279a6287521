// Stand-in for Minecraft 1.21.1's net.minecraft.class_120 (ConditionalLootFunction): a loot function with its own conditions.
package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.function.Function;

public abstract class class_120 implements class_117 {
    protected final List<class_5341> field_1047;

    protected class_120(List<class_5341> conditions) {
        this.field_1047 = List.copyOf(conditions);
    }

    /** A builder that hands its conditions to the factory. */
    public static class_121<?> method_520(Function<List<class_5341>, class_117> joiner) {
        return new JoinerBuilder(joiner);
    }

    /** {"function": type, "conditions": [...] when there are any}. */
    protected JsonObject baseJson(String type) {
        JsonObject json = new JsonObject();
        json.addProperty("function", type);
        if (!field_1047.isEmpty()) {
            JsonArray conditions = new JsonArray();
            field_1047.forEach(condition -> conditions.add(condition.toJson()));
            json.add("conditions", conditions);
        }
        return json;
    }

    /** ConditionalLootFunction.Builder. */
    public abstract static class class_121<T extends class_121<T>> implements class_117.class_118 {
        protected abstract T method_523();
    }

    /** The builder method_520 makes; nothing here gives a function conditions of its own. */
    private static final class JoinerBuilder extends class_121<JoinerBuilder> {
        private final Function<List<class_5341>, class_117> joiner;

        private JoinerBuilder(Function<List<class_5341>, class_117> joiner) {
            this.joiner = joiner;
        }

        @Override
        protected JoinerBuilder method_523() {
            return this;
        }

        @Override
        public class_117 method_515() {
            return joiner.apply(List.of());
        }
    }
}

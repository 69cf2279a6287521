// Stand-in for Minecraft 1.21.1's net.minecraft.class_9320 (SetComponentsLootFunction): sets data components on the stack.
package net.minecraft;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.List;

public final class class_9320 extends class_120 {
    /**
     * Holds a single component type and value, whereas Minecraft's function keeps a full component
     * patch that can also remove components.
     */
    private final class_9331<?> type;
    private final Object value;

    private class_9320(List<class_5341> conditions, class_9331<?> type, Object value) {
        super(conditions);
        this.type = type;
        this.value = value;
    }

    public static <T> class_120.class_121<?> method_57650(class_9331<T> type, T value) {
        return class_120.method_520(conditions -> new class_9320(conditions, type, value));
    }

    /** {"components": {"ns:type": value}}, the value written through the component's codec. */
    @Override
    public JsonObject toJson() {
        JsonObject json = baseJson("minecraft:set_components");
        JsonObject components = new JsonObject();
        components.add(class_7923.field_49658.method_10221(type).toString(), new Gson().toJsonTree(encode(type, value)));
        json.add("components", components);
        return json;
    }

    @SuppressWarnings("unchecked")
    private static <T> Object encode(class_9331<T> type, Object value) {
        return type.method_57875().encode((T) value);
    }
}

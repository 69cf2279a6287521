// Stand-in for Minecraft 1.21.1's net.minecraft.class_26 (PersistentStateManager): one instance per id, saved to and read from the server's storage.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_26 {
    private final Map<String, class_18> loaded = new HashMap<>();
    private final Map<String, class_2487> storage;

    /** storage stands in for the world's data folder: one saved tag per id. */
    public class_26(Map<String, class_2487> storage) {
        this.storage = storage;
    }

    @SuppressWarnings("unchecked")
    public <T extends class_18> T method_17924(class_18.class_8645<T> type, String id) {
        class_18 state = loaded.get(id);
        if (state == null) {
            class_2487 saved = storage.get(id);
            state = saved == null ? type.constructor().get() : type.deserializer().apply(saved.method_10707(), null);
            loaded.put(id, state);
        }
        return (T) state;
    }

    /** Writes every dirty state to storage and marks it clean. */
    public void method_17916() {
        loaded.forEach((id, state) -> {
            if (state.method_79()) {
                storage.put(id, state.method_75(new class_2487(), null));
                state.method_78(false);
            }
        });
    }
}

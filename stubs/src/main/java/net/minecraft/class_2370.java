// Stand-in for Minecraft 1.21.1's net.minecraft.class_2370 (SimpleRegistry): an insertion-ordered registry.
package net.minecraft;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;

public class class_2370<T> implements class_2378<T> {
    private final class_5321<? extends class_2378<T>> key;
    private final Map<class_2960, T> byId = new LinkedHashMap<>();
    private final Map<T, class_6880.class_6883<T>> entries = new IdentityHashMap<>();

    public class_2370(class_5321<? extends class_2378<T>> key) {
        this.key = key;
    }

    @Override public class_5321<? extends class_2378<T>> method_30517() { return key; }

    @Override public T method_10223(class_2960 id) { return byId.get(id); }

    @Override public class_2960 method_10221(T value) {
        class_6880.class_6883<T> entry = entries.get(value);
        return entry == null ? null : entry.key().method_29177();
    }

    @Override public class_6880<T> method_47983(T value) {
        class_6880.class_6883<T> entry = entries.get(value);
        if (entry == null) throw new IllegalStateException("Trying to access unbound value " + value + " in " + key);
        return entry;
    }

    @Override public Set<class_2960> method_10235() { return Collections.unmodifiableSet(byId.keySet()); }

    @Override public Stream<T> method_10220() { return byId.values().stream(); }

    @Override public Iterator<T> iterator() { return Collections.unmodifiableCollection(byId.values()).iterator(); }

    /**
     * Only duplicate ids are rejected; the game also rejects a repeated value and adds after
     * freezing, while here a repeated value's entry is replaced.
     */
    @Override public <V extends T> V add(class_2960 id, V value) {
        if (byId.containsKey(id)) throw new IllegalStateException("Adding duplicate key '" + id + "' to registry " + key.method_29177());
        byId.put(id, value);
        entries.put(value, new class_6880.class_6883<>(class_5321.method_29179(key, id), value));
        return value;
    }
}

// Stand-in for Minecraft 1.21.1's net.minecraft.class_2378 (Registry): ids to values, with holders.
package net.minecraft;

import java.util.Set;
import java.util.stream.Stream;

public interface class_2378<T> extends Iterable<T> {
    class_5321<? extends class_2378<T>> method_30517();

    T method_10223(class_2960 id);

    class_2960 method_10221(T value);

    class_6880<T> method_47983(T value);

    Set<class_2960> method_10235();

    Stream<T> method_10220();

    /** Adds the value under the id; the same id twice is an error, as in the game. */
    <V extends T> V add(class_2960 id, V value);

    static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) {
        return registry.add(id, value);
    }
}

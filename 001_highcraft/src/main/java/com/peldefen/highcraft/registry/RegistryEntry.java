package com.peldefen.highcraft.registry;

import java.util.function.Supplier;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_6880;
import net.minecraft.class_7923;

/**
 * Lightweight registry entry: keeps a {@link class_5321} and lazily builds the
 * target object with a supplied factory. The bound {@link class_6880} is
 * resolved on demand via {@link #holder()}.
 */
public final class RegistryEntry<T> implements Supplier<T> {
    private final class_5321<T> key;
    private final Supplier<? extends T> factory;
    /**
     * Null until createOrGet runs. While it is null, get() and holder() throw.
     */
    private T value;
    /**
     * Cached after the first successful holder() call.
     */
    private class_6880<T> holder;

    RegistryEntry(class_5321<T> key, Supplier<? extends T> factory) {
        this.key = key;
        this.factory = factory;
    }

    public class_5321<T> key() {
        return key;
    }

    public class_2960 id() {
        return key.method_29177();
    }

    /** Builds the value on first call and returns it. */
    public T createOrGet() {
        // If the factory returns null, it is called again on every call, and get() keeps throwing.
        if (value == null) {
            value = factory.get();
        }
        return value;
    }

    /** Returns the registered object or throws if it has not been bound yet. */
    @Override
    public T get() {
        // Only createOrGet fills the value, so registration must call it before anything reads
        // through get().
        if (value == null) {
            throw new IllegalStateException(key.method_29177()
                    + " todavia no esta registrado. No llames a get() al inicializar clases: hazlo en tiempo de juego.");
        }
        return value;
    }

    /**
     * Holder from the registry named by the key. Resolves lazily so class
     * initialisation does not force registry lookups.
     */
    public class_6880<T> holder() {
        if (holder == null) {
            // Looks up the registry named by the key's registry id. The cast assumes that registry
            // holds T.
            @SuppressWarnings("unchecked")
            class_2378<T> registry = (class_2378<T>) class_7923.field_41167
                    .method_10223(key.method_41185());
            if (registry == null) {
                throw new IllegalStateException("Registro desconocido: " + key.method_41185());
            }
            // get() throws here too while the value is unbound, and nothing is cached in that
            // case.
            holder = registry.method_47983(get());
        }
        return holder;
    }

    @Override
    public String toString() {
        return "RegistryEntry[" + key.method_29177() + "]";
    }
}

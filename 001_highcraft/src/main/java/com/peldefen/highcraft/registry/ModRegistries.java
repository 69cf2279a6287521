package com.peldefen.highcraft.registry;

import com.peldefen.highcraft.HighCraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import net.minecraft.class_2378;
import net.minecraft.class_5321;

/**
 * El catálogo de contenido del mod, agrupado por registro vanilla.
 *
 * <p>Es un registro inerte: recoge suppliers sin instanciar nada. Cada entrada
 * lleva su clave, construida a partir del nombre.
 */
public final class ModRegistries {

    private ModRegistries() {}

    /**
     * LinkedHashMap keeps registries in first-registration order, and each list keeps declaration
     * order. Both therefore follow the order in which the Mod* classes are loaded.
     */
    private static final Map<class_5321<? extends class_2378<?>>, List<RegistryEntry<?>>> ENTRIES =
            new LinkedHashMap<>();

    public static <T> RegistryEntry<T> register(
            class_5321<? extends class_2378<T>> registry,
            String name,
            Supplier<? extends T> factory
    ) {
        // The key joins the registry and HighCraft.id(name). For example, "grow_lamp" yields
        // separate keys for blocks, items and block entity types.
        class_5321<T> key = class_5321.method_29179(registry, HighCraft.id(name));
        RegistryEntry<T> entry = new RegistryEntry<>(key, factory);
        // A repeated name within one registry is appended as a second entry. Nothing here rejects
        // it.
        ENTRIES.computeIfAbsent(registry, ignored -> new ArrayList<>()).add(entry);
        return entry;
    }

    /** Entradas de un registro, en orden de declaración. Vacía si no hay ninguna. */
    public static List<RegistryEntry<?>> entriesFor(class_5321<? extends class_2378<?>> registry) {
        // Read-only view over the live list, so entries registered later still show up in it.
        return Collections.unmodifiableList(ENTRIES.getOrDefault(registry, List.of()));
    }

    /** Los registros que tienen al menos una entrada. */
    public static Set<class_5321<? extends class_2378<?>>> registries() {
        return Collections.unmodifiableSet(ENTRIES.keySet());
    }

    /** Total de entradas registradas. */
    public static int size() {
        // Recounted on every call by summing all lists.
        return ENTRIES.values().stream().mapToInt(List::size).sum();
    }
}

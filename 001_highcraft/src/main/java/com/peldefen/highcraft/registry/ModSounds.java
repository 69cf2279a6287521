/*
 * Declares four sound event entries whose suppliers build each event from the mod id of its own
 * name; init loads the class so the fields register.
 */
package com.peldefen.highcraft.registry;

import com.peldefen.highcraft.HighCraft;

import net.minecraft.class_3414;
import net.minecraft.class_7924;

/**
 * Los sonidos del mod.
 */
public final class ModSounds {

    private ModSounds() {}

    // ── DEFINICIÓN ───────────────────────────────────────────────────────────

    public static final RegistryEntry<class_3414> SMOKE_INHALE = register("smoke_inhale");

    public static final RegistryEntry<class_3414> SMOKE_EXHALE = register("smoke_exhale");

    public static final RegistryEntry<class_3414> BONG_BUBBLE = register("bong_bubble");

    public static final RegistryEntry<class_3414> ROLLING = register("rolling");

    // ── REGISTRO ─────────────────────────────────────────────────────────────

    private static RegistryEntry<class_3414> register(String name) {
        // The same name feeds both the registry key and the event id passed to method_47908, so
        // the two always match; the event is created only when the supplier runs.
        return ModRegistries.register(class_7924.field_41225, name,
                () -> class_3414.method_47908(HighCraft.id(name)));
    }

    /** Fuerza la carga de la clase para que los {@code static} se registren. */
    public static void init() {}
}

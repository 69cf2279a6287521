package com.peldefen.highcraft.registry;

import com.peldefen.highcraft.content.effect.HighEffect;

import net.minecraft.class_1291;
import net.minecraft.class_7924;

/**
 * Los efectos de estado del mod.
 */
public final class ModEffects {

    private ModEffects() {}

    /**
     * HighEffect::new is the factory, so the effect is only created when the catalog runs it,
     * under the key "high".
     */
    public static final RegistryEntry<class_1291> HIGH =
            ModRegistries.register(class_7924.field_41208, "high", HighEffect::new);

    /** Fuerza la carga de la clase para que el {@code static} se registre. */
    public static void init() {}
}

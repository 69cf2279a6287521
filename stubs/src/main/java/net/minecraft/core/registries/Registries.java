// Stand-in for Minecraft 1.21.1's Mojang-named net.minecraft.core.registries.Registries (the registry keys of class_7924).
package net.minecraft.core.registries;

import net.minecraft.class_1761;
import net.minecraft.class_2378;
import net.minecraft.class_4158;
import net.minecraft.class_5321;
import net.minecraft.class_7924;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;

/** The same key objects as {@link class_7924}, under their Mojang names. */
public final class Registries {
    public static final ResourceKey<Registry<class_1761>> CREATIVE_MODE_TAB = of(class_7924.field_44688);
    public static final ResourceKey<Registry<class_4158>> POINT_OF_INTEREST_TYPE = of(class_7924.field_41212);

    private Registries() {
    }

    /** Registry keys are made as ResourceKey instances, so this only retypes the key. */
    @SuppressWarnings("unchecked")
    private static <T> ResourceKey<Registry<T>> of(class_5321<class_2378<T>> key) {
        return (ResourceKey<Registry<T>>) (Object) key;
    }
}

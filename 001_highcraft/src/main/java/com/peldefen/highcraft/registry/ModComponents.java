package com.peldefen.highcraft.registry;

import com.mojang.serialization.Codec;

import net.minecraft.class_7924;
import net.minecraft.class_9135;
import net.minecraft.class_9331;

/**
 * Custom data components attached to items. Both are Integer-based,
 * persisted with {@code Codec.INT} and synchronized over the network.
 */
public final class ModComponents {

    /**
     * Holds only static entries and is never instantiated.
     */
    private ModComponents() {}

    /**
     * Tier loaded onto an item.
     */
    public static final RegistryEntry<class_9331<?>> LOADED_TIER = ModRegistries.register(
            class_7924.field_49659,
            "loaded_tier",
            () -> class_9331.<Integer>method_57873()
                    .method_57881(Codec.INT)
                    .method_57882(class_9135.field_48550)
                    .method_57880());

    /**
     * Tier of a seed item.
     */
    public static final RegistryEntry<class_9331<?>> SEED_TIER = ModRegistries.register(
            class_7924.field_49659,
            "seed_tier",
            () -> class_9331.<Integer>method_57873()
                    .method_57881(Codec.INT)
                    .method_57882(class_9135.field_48550)
                    .method_57880());

    /**
     * The unchecked cast holds because the LOADED_TIER factory builds its component for Integer.
     * Call this only at game time, since get() throws until the entry is bound.
     */
    @SuppressWarnings("unchecked")
    public static class_9331<Integer> loadedTier() {
        return (class_9331<Integer>) LOADED_TIER.get();
    }

    /**
     * Same cast and timing rule as loadedTier, backed by SEED_TIER.
     */
    @SuppressWarnings("unchecked")
    public static class_9331<Integer> seedTier() {
        return (class_9331<Integer>) SEED_TIER.get();
    }

    public static void init() {
        // No-op; calling it loads this class so the static entries get registered.
    }
}

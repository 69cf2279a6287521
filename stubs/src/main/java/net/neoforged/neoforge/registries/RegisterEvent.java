// Stand-in for NeoForge 21.1's net.neoforged.neoforge.registries.RegisterEvent.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

/**
 * Posted on the mod bus once per registry. {@link #register} adds to this event's registry and
 * ignores calls naming any other.
 */
public class RegisterEvent extends Event implements IModBusEvent {
    private final ResourceKey<? extends Registry<?>> registryKey;
    private final class_2378<?> registry;

    public RegisterEvent(ResourceKey<? extends Registry<?>> registryKey, class_2378<?> registry) {
        this.registryKey = registryKey;
        this.registry = registry;
    }

    public ResourceKey<? extends Registry<?>> getRegistryKey() {
        return registryKey;
    }

    /** Registers the supplied value under {@code name} if {@code registryKey} is this event's registry. */
    @SuppressWarnings("unchecked")
    public <T> void register(class_5321<? extends class_2378<T>> registryKey, class_2960 name, Supplier<T> valueSupplier) {
        if (this.registryKey.equals(registryKey)) {
            class_2378.method_10230((class_2378<T>) registry, name, valueSupplier.get());
        }
    }
}

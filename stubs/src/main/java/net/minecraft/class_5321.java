// Stand-in for Minecraft 1.21.1's net.minecraft.class_5321 (RegistryKey): a registry id paired with an entry id.
package net.minecraft;

public class class_5321<T> {
    private final class_2960 registry;
    private final class_2960 value;

    protected class_5321(class_2960 registry, class_2960 value) {
        this.registry = registry;
        this.value = value;
    }

    public static <T> class_5321<T> method_29179(class_5321<? extends class_2378<T>> registry, class_2960 value) {
        return new class_5321<>(registry.value, value);
    }

    /** A registry's key is made as a ResourceKey, so the Mojang-named code can hold it under that name. */
    public static <T> class_5321<class_2378<T>> method_29180(class_2960 registry) {
        return new net.minecraft.resources.ResourceKey<>(class_2960.method_60656("root"), registry);
    }

    public class_2960 method_29177() { return value; }

    public class_2960 method_41185() { return registry; }

    /** Mojang names of method_29177 and of the registry's key, called by the NeoForge code. */
    public class_2960 location() { return method_29177(); }

    public class_5321<class_2378<T>> registryKey() { return method_29180(registry); }

    @Override public boolean equals(Object o) {
        return o instanceof class_5321<?> other && registry.equals(other.registry) && value.equals(other.value);
    }

    @Override public int hashCode() { return 31 * registry.hashCode() + value.hashCode(); }

    @Override public String toString() { return "ResourceKey[" + registry + " / " + value + "]"; }
}

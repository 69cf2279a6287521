// Stand-in for Minecraft 1.21.1's net.minecraft.class_7225 (RegistryWrapper).
package net.minecraft;

public interface class_7225<T> {
    /** Stand-in for RegistryWrapper.WrapperLookup: the registries handed to saving and data generation. */
    interface class_7874 {
    }
}

// Stand-in for Minecraft 1.21.1's net.minecraft.class_6880 (RegistryEntry): a registered value with its key.
package net.minecraft;

public interface class_6880<T> {
    T comp_349();

    boolean method_40225(class_5321<T> key);

    /** Stand-in for RegistryEntry.Reference: the holder a registry hands out for each entry. */
    record class_6883<T>(class_5321<T> key, T value) implements class_6880<T> {
        @Override public T comp_349() { return value; }

        @Override public boolean method_40225(class_5321<T> other) { return key.equals(other); }
    }
}

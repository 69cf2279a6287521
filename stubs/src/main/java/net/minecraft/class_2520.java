// Stand-in for Minecraft 1.21.1's net.minecraft.class_2520 (NbtElement): a value in an NBT tree.
package net.minecraft;

public interface class_2520 {
    /** The type id of a compound. */
    byte field_33260 = 10;

    class_2520 method_10707();
}

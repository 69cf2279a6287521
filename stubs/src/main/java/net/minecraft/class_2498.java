// Stand-in for Minecraft 1.21.1's net.minecraft.class_2498 (BlockSoundGroup): plays nothing here.
package net.minecraft;

/**
 * Holds none of the game's sounds.
 */
public final class class_2498 {
    public static final class_2498 field_17580 = new class_2498();
    public static final class_2498 field_11542 = new class_2498();
    public static final class_2498 field_11537 = new class_2498();
    public static final class_2498 field_17734 = new class_2498();
    public static final class_2498 field_11547 = new class_2498();

    private class_2498() {}
}

// Stand-in for Minecraft 1.21.1's net.minecraft.class_1959 (Biome): only named by key here.
package net.minecraft;

public final class class_1959 {
    private class_1959() {}
}

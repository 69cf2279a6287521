// Stand-in for Minecraft 1.21.1's net.minecraft.class_6796 (PlacedFeature): defined in data, only named by key here.
package net.minecraft;

public final class class_6796 {
    private class_6796() {}
}

// Stand-in for Minecraft 1.21.1's net.minecraft.class_315 (GameOptions): only the hidden-HUD flag.
package net.minecraft;

public class class_315 {
    public boolean field_1842;
}

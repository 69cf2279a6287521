// Stand-in for Minecraft 1.21.1's net.minecraft.class_1656 (PlayerAbilities).
package net.minecraft;

public class class_1656 {
    public boolean field_7477;
}

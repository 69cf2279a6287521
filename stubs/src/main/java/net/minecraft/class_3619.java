// Stand-in for Minecraft 1.21.1's net.minecraft.class_3619 (PistonBehavior).
package net.minecraft;

public enum class_3619 {
    field_15974, field_15971
}

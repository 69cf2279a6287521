// Stand-in for Minecraft 1.21.1's net.minecraft.class_1839 (UseAction).
package net.minecraft;

public enum class_1839 {
    field_8952, field_8950, field_8953
}

// Stand-in for Minecraft 1.21.1's net.minecraft.class_124 (Formatting): the text colours the mod uses.
package net.minecraft;

public enum class_124 {
    field_1060, field_1075, field_1076, field_1065, field_1080, field_1063, field_1061, field_1054
}

// Stand-in for Minecraft 1.21.1's net.minecraft.class_1304 (EquipmentSlot): the hand slots.
package net.minecraft;

public enum class_1304 {
    field_6173, field_6171
}

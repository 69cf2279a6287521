// Stand-in for Minecraft 1.21.1's net.minecraft.class_3726 (ShapeContext).
package net.minecraft;

public interface class_3726 {
}

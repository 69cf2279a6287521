// Stand-in for Minecraft 1.21.1's net.minecraft.class_9779 (RenderTickCounter).
package net.minecraft;

public interface class_9779 {
    class_9779 ZERO = new class_9779() {};
}

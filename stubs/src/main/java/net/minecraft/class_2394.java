// Stand-in for Minecraft 1.21.1's net.minecraft.class_2394 (ParticleEffect).
package net.minecraft;

public interface class_2394 {
}

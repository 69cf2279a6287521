// Stand-in for Minecraft 1.21.1's net.minecraft.class_1936 (WorldAccess): sounds, particles, world events, scheduled ticks.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public interface class_1936 extends class_4538 {
    MinecraftServer method_8503();

    void method_8396(class_1657 source, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch);

    void method_8406(class_2394 particle, double x, double y, double z, double vx, double vy, double vz);

    default void method_20290(int eventId, class_2338 pos, int data) {
    }

    void method_39279(class_2338 pos, class_2248 block, int delay);
}

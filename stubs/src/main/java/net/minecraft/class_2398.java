// Stand-in for Minecraft 1.21.1's net.minecraft.class_2398 (ParticleTypes): particles draw nothing here.
package net.minecraft;

public final class class_2398 {
    private class_2398() {}

    public static final class_2400 field_17430 = new class_2400();
    public static final class_2400 field_11207 = new class_2400();
}

// Stand-in for Minecraft 1.21.1's net.minecraft.class_9135 (PacketCodecs).
package net.minecraft;

public final class class_9135 {
    private class_9135() {}

    public static final class_9139<Object, Integer> field_48550 = new class_9139<>() {};
}

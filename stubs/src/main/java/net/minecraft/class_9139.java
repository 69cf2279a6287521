// Stand-in for Minecraft 1.21.1's net.minecraft.class_9139 (PacketCodec): no networking here.
package net.minecraft;

public interface class_9139<B, V> {
}

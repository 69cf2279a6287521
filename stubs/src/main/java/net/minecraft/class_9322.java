// Stand-in for Minecraft 1.21.1's net.minecraft.class_9322 (ComponentHolder).
package net.minecraft;

public interface class_9322 {
    <T> T method_57824(class_9331<? extends T> type);
}

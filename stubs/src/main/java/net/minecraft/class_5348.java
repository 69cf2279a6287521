// Stand-in for Minecraft 1.21.1's net.minecraft.class_5348 (StringVisitable): something that reads as a string.
package net.minecraft;

public interface class_5348 {
    String getString();
}

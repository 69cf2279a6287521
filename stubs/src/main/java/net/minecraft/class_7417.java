// Stand-in for Minecraft 1.21.1's net.minecraft.class_7417 (TextContent): what a text says.
package net.minecraft;

public interface class_7417 {
    String asString();
}

// Stand-in for Minecraft 1.21.1's net.minecraft.class_5481 (OrderedText): one laid-out line of text.
package net.minecraft;

public record class_5481(String text) {
}

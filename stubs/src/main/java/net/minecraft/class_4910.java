// Stand-in for Minecraft 1.21.1's net.minecraft.class_4910 (BlockStateModelGenerator): handed to a model provider for block states.
// The mod generates no block state models, so it has no members here.
package net.minecraft;

public class class_4910 {
}

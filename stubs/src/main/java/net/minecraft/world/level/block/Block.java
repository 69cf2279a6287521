// Stand-in for Minecraft 1.21.1's Mojang-named net.minecraft.world.level.block.Block.
package net.minecraft.world.level.block;

/** Names blocks in Mojang-named code; every block is the intermediary {@code class_2248}. */
public interface Block {
}

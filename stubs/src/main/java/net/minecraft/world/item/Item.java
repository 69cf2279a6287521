// Stand-in for Minecraft 1.21.1's Mojang-named net.minecraft.world.item.Item.
package net.minecraft.world.item;

/** Names items in Mojang-named code; every item is the intermediary {@code class_1792}. */
public interface Item {
}

// Stand-in for Minecraft 1.21.1's Mojang-named net.minecraft.core.Registry (the intermediary class_2378 under its Mojang name).
package net.minecraft.core;

import net.minecraft.class_2378;

/** Names registry types in Mojang-named code; every registry is a {@link class_2378}. */
public interface Registry<T> extends class_2378<T> {
}

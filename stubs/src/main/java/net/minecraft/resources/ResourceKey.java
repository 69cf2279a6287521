// Stand-in for Minecraft 1.21.1's Mojang-named net.minecraft.resources.ResourceKey (the intermediary class_5321 under its Mojang name).
package net.minecraft.resources;

import net.minecraft.class_2960;
import net.minecraft.class_5321;

/** Every registry key is one of these, so Mojang-named code can hold the keys the common code makes. */
public class ResourceKey<T> extends class_5321<T> {
    public ResourceKey(class_2960 registry, class_2960 value) {
        super(registry, value);
    }
}

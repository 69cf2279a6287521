// Stand-in for Minecraft 1.21.1's Mojang-named net.minecraft.client.renderer.item.ItemProperties (the intermediary class_5272).
package net.minecraft.client.renderer.item;

import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_5272;
import net.minecraft.class_6395;
import net.minecraft.world.item.Item;

public final class ItemProperties {
    private ItemProperties() {
    }

    /** Registers the model property in the game's table, through {@link class_5272}. */
    public static void register(Item item, class_2960 id, class_6395 property) {
        class_5272.method_27879((class_1792) item, id, property);
    }
}

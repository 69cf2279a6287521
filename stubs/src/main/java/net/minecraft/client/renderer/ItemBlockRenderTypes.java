// Stand-in for Minecraft 1.21.1's Mojang-named net.minecraft.client.renderer.ItemBlockRenderTypes (the intermediary class_4696).
package net.minecraft.client.renderer;

import net.minecraft.class_1921;
import net.minecraft.class_2248;
import net.minecraft.class_4696;
import net.minecraft.world.level.block.Block;

public final class ItemBlockRenderTypes {
    private ItemBlockRenderTypes() {
    }

    /** Sets the block's layer in the game's block layer table, the one {@link class_4696} reads. */
    public static void setRenderLayer(Block block, class_1921 type) {
        class_4696.field_21469.put((class_2248) block, type);
    }
}

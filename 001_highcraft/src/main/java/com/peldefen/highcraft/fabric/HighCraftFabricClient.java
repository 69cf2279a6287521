/*
 * Sets up the mod on the Fabric client. It assigns render layers to the blocks listed by
 * HighCraftClient: method_23581 for the cutout list and method_23583 for the translucent list. It
 * registers the IN_USE model property on every item that has a use model, and PIPE_LOAD on the
 * wood pipe alone. Finally, it hooks HighOverlay into the HUD render callback.
 */
package com.peldefen.highcraft.fabric;

import com.peldefen.highcraft.client.HighCraftClient;
import com.peldefen.highcraft.client.HighOverlay;
import com.peldefen.highcraft.registry.ModItems;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_1792;
import net.minecraft.class_1921;
import net.minecraft.class_2248;
import net.minecraft.class_5272;

public final class HighCraftFabricClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        for (class_2248 block : HighCraftClient.cutoutBlocks()) {
            BlockRenderLayerMap.INSTANCE.putBlock(block, class_1921.method_23581());
        }
        for (class_2248 block : HighCraftClient.translucentBlocks()) {
            BlockRenderLayerMap.INSTANCE.putBlock(block, class_1921.method_23583());
        }
        for (class_1792 item : HighCraftClient.itemsWithUseModel()) {
            // Every item returned by itemsWithUseModel gets the same property id and the same
            // property function.
            class_5272.method_27879(item, HighCraftClient.IN_USE, HighCraftClient.IN_USE_PROPERTY);
        }
        class_5272.method_27879(ModItems.WOOD_PIPE.get(), HighCraftClient.PIPE_LOAD,
                HighCraftClient.PIPE_LOAD_PROPERTY);
        // On each HUD callback, the overlay receives the draw context together with its
        // method_51421 and method_51443 values, passed as separate arguments.
        HudRenderCallback.EVENT.register((drawContext, tickCounter) ->
                HighOverlay.render(drawContext, drawContext.method_51421(), drawContext.method_51443()));
    }
}

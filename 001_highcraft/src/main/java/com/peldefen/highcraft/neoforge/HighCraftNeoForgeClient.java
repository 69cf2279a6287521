/*
 * Hooks up the client-side visuals. init registers a setup listener on the mod bus and a GUI
 * render listener on the global bus. Setup assigns cutout or translucent render layers to the
 * blocks HighCraftClient lists, and registers the in-use and pipe-load item properties. After each
 * GUI frame, HighOverlay is drawn over the whole scaled screen.
 */
package com.peldefen.highcraft.neoforge;

import com.peldefen.highcraft.client.HighCraftClient;
import com.peldefen.highcraft.client.HighOverlay;
import com.peldefen.highcraft.registry.ModItems;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.RenderGuiEvent;
import net.neoforged.neoforge.common.NeoForge;

public final class HighCraftNeoForgeClient {
    private HighCraftNeoForgeClient() {}

    public static void init(IEventBus modEventBus) {
        modEventBus.addListener(HighCraftNeoForgeClient::onClientSetup);
        NeoForge.EVENT_BUS.addListener(HighCraftNeoForgeClient::onRenderGui);
    }

    private static void onRenderGui(RenderGuiEvent.Post event) {
        // The width and height passed are the GUI-scaled screen size, not raw pixels.
        HighOverlay.render(event.getGuiGraphics(), event.getGuiGraphics().guiWidth(), event.getGuiGraphics().guiHeight());
    }

    private static void onClientSetup(FMLClientSetupEvent event) {
        // Render layer and item property registration are queued onto the main thread, not run
        // during parallel setup.
        event.enqueueWork(() -> {
            for (Block block : HighCraftClient.cutoutBlocks()) {
                ItemBlockRenderTypes.setRenderLayer(block, RenderType.cutout());
            }
            for (Block block : HighCraftClient.translucentBlocks()) {
                ItemBlockRenderTypes.setRenderLayer(block, RenderType.translucent());
            }
            for (Item item : HighCraftClient.itemsWithUseModel()) {
                ItemProperties.register(item, HighCraftClient.IN_USE, HighCraftClient.IN_USE_PROPERTY);
            }
            // The wood pipe gets its own load property in addition to any in-use property it may
            // get from the list above.
            ItemProperties.register(ModItems.WOOD_PIPE.get(), HighCraftClient.PIPE_LOAD, HighCraftClient.PIPE_LOAD_PROPERTY);
        });
    }
}

/*
 * Boots a Fabric test host and checks what the client start installs: the render layers of the
 * crop and the bong, the item model properties for a joint in use and a loaded pipe, and the HUD
 * overlay drawn while the High effect is active. The same host is then rendered again to show that
 * the overlay is skipped when the HUD is hidden and when the config turns screenOverlay off.
 */
package com.peldefen.highcraft.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.peldefen.highcraft.config.HighCraftConfig;
import com.peldefen.highcraft.content.CannabisTier;
import com.peldefen.highcraft.registry.ModBlocks;
import com.peldefen.highcraft.registry.ModEffects;
import com.peldefen.highcraft.registry.ModItems;

import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.class_1293;
import net.minecraft.class_1799;
import net.minecraft.class_1921;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_4696;
import net.minecraft.class_5272;
import net.minecraft.class_746;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import stubs.host.FabricHost;

/** The client start on Fabric: render layers, item model properties and the HUD overlay. */
class ClientStartTest {
    /**
     * Shared by the whole class; the host reads its config from here, and the test writes
     * highcraft.json here before reloading it.
     */
    @TempDir
    static Path config;

    @Test
    void clientEntrypointSetsLayersPropertiesAndOverlay() throws Exception {
        FabricHost host = FabricHost.boot(config);
        // Compares the layer the client start registered for each block's default state with the
        // expected layer.
        assertEquals(class_1921.method_23581(), class_4696.method_23679(ModBlocks.CANNABIS_CROP.get().method_9564()));
        assertEquals(class_1921.method_23583(), class_4696.method_23679(ModBlocks.BONG.get().method_9564()));

        class_746 player = class_310.method_1551().field_1724;
        class_1799 joint = new class_1799(ModItems.joint(CannabisTier.PRIMO));
        var inUse = class_5272.method_27878(joint, HighCraftClient.IN_USE);
        // A joint that nobody is using reads 0 for the in-use property.
        assertEquals(0F, inUse.unclampedCall(joint, null, player, 0));
        class_1799 pipe = new class_1799(ModItems.WOOD_PIPE.get());
        pipe.method_57379(com.peldefen.highcraft.registry.ModComponents.loadedTier(), CannabisTier.PRIMO.ordinal());
        assertEquals(3F, class_5272.method_27878(pipe, HighCraftClient.PIPE_LOAD).unclampedCall(pipe, null, player, 0));

        // Before the effect is applied, the frame records no gradient fills at all.
        assertTrue(host.renderHud(320, 240).gradients().isEmpty(), "no overlay without the effect");
        player.method_6092(new class_1293(ModEffects.HIGH.holder(), 1200, 1, false, true, true));
        class_332 frame = host.renderHud(320, 240);
        assertEquals(2, frame.gradients().size());
        // The first gradient is the top band: entries 1 and 3 are compared with 0 and with (int)
        // (240 × 0.42F), which is 100.8 cut to 100.
        int[] top = frame.gradients().get(0);
        assertEquals(0, top[1]);
        assertEquals((int) (240 * 0.42F), top[3]);
        // Amplifier 1 tints a third of the way to the pure green; alpha 140 x 1.25 x 0.85 (pulse at age 0).
        assertEquals(148 << 24 | 0x3DBF41, top[4]);
        // The band fades out to a fully transparent colour.
        assertEquals(0x00000000, top[5]);

        class_310.method_1551().field_1690.field_1842 = true;
        assertTrue(host.renderHud(320, 240).gradients().isEmpty(), "hidden HUD draws nothing");
        // Reset here so that the config check below is the only thing left turning the overlay
        // off.
        class_310.method_1551().field_1690.field_1842 = false;

        Files.writeString(config.resolve("highcraft.json"), "{\"screenOverlay\": false}");
        // Reloading makes the new setting take effect without booting the host again.
        HighCraftConfig.load(config);
        assertTrue(host.renderHud(320, 240).gradients().isEmpty(), "screenOverlay off draws nothing");
    }
}

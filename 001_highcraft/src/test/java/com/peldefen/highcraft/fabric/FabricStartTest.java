/*
 * In a single test, boots the mod on the Fabric host with an empty temp config folder and checks
 * the result of startup. It checks that highcraft.json is written, that every catalog entry is
 * placed in its vanilla registry, and that the main tab, the trader POI with five trade levels,
 * compost and another per-item table, and one biome's feature are set up. It then checks that
 * ServerScheduler follows server ticks and drops its queue on stop, and that the host summary with
 * a HUD render is not blank.
 */
package com.peldefen.highcraft.fabric;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.peldefen.highcraft.HighCraft;
import com.peldefen.highcraft.content.CannabisTier;
import com.peldefen.highcraft.registry.ModBlocks;
import com.peldefen.highcraft.registry.ModItems;
import com.peldefen.highcraft.registry.ModRegistries;
import com.peldefen.highcraft.registry.ModVillagers;
import com.peldefen.highcraft.registry.RegistryEntry;
import com.peldefen.highcraft.util.ServerScheduler;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.minecraft.class_1972;
import net.minecraft.class_2378;
import net.minecraft.class_3962;
import net.minecraft.class_5620;
import net.minecraft.class_7923;
import net.minecraft.class_3853;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import stubs.host.FabricHost;

/** The mod started by the Fabric host. */
class FabricStartTest {
    @TempDir
    static Path config;

    @Test
    void startRegistersEverythingAndWiresTheServer() {
        FabricHost host = FabricHost.boot(config);
        assertTrue(Files.exists(config.resolve("highcraft.json")));

        // Every catalog entry sits in its vanilla registry under its own id.
        for (var registryKey : ModRegistries.registries()) {
            // Looked up by the key's location, and == requires the very same object under the
            // entry's id, not just an equal one.
            class_2378<?> registry = class_7923.field_41167.method_10223(registryKey.method_29177());
            for (RegistryEntry<?> entry : ModRegistries.entriesFor(registryKey)) {
                assertTrue(registry.method_10223(entry.id()) == entry.get(), entry.id().toString());
            }
        }
        assertNotNull(class_7923.field_44687.method_10223(HighCraft.id("main")));

        var poi = class_7923.field_41128.method_10223(ModVillagers.TRADER_POI.method_29177());
        // Compared as sets: the POI must cover every state of the drying rack.
        assertEquals(new HashSet<>(ModBlocks.DRYING_RACK.get().method_9595().method_11662()), poi.comp_815());
        assertEquals(List.of(1, 2, 3, 4, 5),
                class_3853.field_17067.get(ModVillagers.CANNABIS_TRADER.get()).keySet().stream().sorted().toList());

        assertEquals(0.30F, class_3962.field_17566.getFloat(ModItems.CANNABIS_SEED.get()), 1e-6);
        for (CannabisTier tier : CannabisTier.values()) {
            assertTrue(class_5620.field_27776.comp_1982().containsKey(ModItems.dried(tier)));
        }
        // field_9471 must gain exactly one feature, wild_cannabis.
        assertEquals(List.of(HighCraft.id("wild_cannabis")),
                BiomeModifications.featuresFor(class_1972.field_9471).stream().map(k -> k.method_29177()).toList());

        // The scheduler runs on END_SERVER_TICK and forgets its queue when the server stops.
        AtomicInteger runs = new AtomicInteger();
        // Delay 3: nothing after 2 ticks, and exactly one run after the third.
        ServerScheduler.schedule(host.server(), 3, runs::incrementAndGet);
        host.tick(2);
        assertEquals(0, runs.get());
        host.tick(1);
        assertEquals(1, runs.get());
        // A task queued and then cut off by stop never runs, even after 5 more ticks.
        ServerScheduler.schedule(host.server(), 1, runs::incrementAndGet);
        host.stop();
        host.tick(5);
        assertEquals(1, runs.get());
        // The summary for MOD_ID, built from the host's viewers and a 320 by 240 HUD render, must
        // not be blank.
        assertFalse(FabricHost.summary(HighCraft.MOD_ID, host.viewers(), () -> host.renderHud(320, 240)).isBlank());
    }
}

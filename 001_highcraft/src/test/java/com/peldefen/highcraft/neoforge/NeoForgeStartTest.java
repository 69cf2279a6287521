/*
 * Boots the mod once through the NeoForge host as a client, then checks what its registration,
 * creative-tab, villager-trade, client-setup and server-tick handling produced. Each test reads
 * global registries, client state or the host's server, all prepared by the single boot call. The
 * registry test compares each registry's highcraft ids against the catalog, and the scheduler test
 * shows that stopping the server discards pending tasks.
 */
package com.peldefen.highcraft.neoforge;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.common.collect.ImmutableSet;
import com.peldefen.highcraft.HighCraft;
import com.peldefen.highcraft.client.HighCraftClient;
import com.peldefen.highcraft.content.CannabisTier;
import com.peldefen.highcraft.content.item.CannabisSeedItem;
import com.peldefen.highcraft.content.villager.ModTrades;
import com.peldefen.highcraft.registry.ModBlocks;
import com.peldefen.highcraft.registry.ModCreativeTab;
import com.peldefen.highcraft.registry.ModEffects;
import com.peldefen.highcraft.registry.ModItems;
import com.peldefen.highcraft.registry.ModRegistries;
import com.peldefen.highcraft.registry.ModVillagers;
import com.peldefen.highcraft.registry.RegistryEntry;
import com.peldefen.highcraft.util.ServerScheduler;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

import net.minecraft.class_1293;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1921;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_310;
import net.minecraft.class_3852;
import net.minecraft.class_3853;
import net.minecraft.class_4696;
import net.minecraft.class_5272;
import net.minecraft.class_7923;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import stubs.host.NeoForgeHost;

/** The mod started through NeoForge's events, as a client. */
class NeoForgeStartTest {
    @TempDir
    static Path config;

    static NeoForgeHost host;

    @BeforeAll
    static void boot() {
        host = NeoForgeHost.boot(config);
    }

    @Test
    void registerEventsFillEveryRegistry() {
        // Boot creates highcraft.json in the empty temp folder.
        assertTrue(Files.exists(config.resolve("highcraft.json")));
        // Each catalog entry lands once, in its own registry; the tab and the POI are the only extras.
        for (class_2378<?> registry : class_7923.field_41167) {
            var key = registry.method_30517();
            Set<Object> expected = ModRegistries.entriesFor(key).stream().map(RegistryEntry::id).collect(Collectors.toSet());
            if (registry == class_7923.field_44687) expected.add(ModCreativeTab.ID);
            if (registry == class_7923.field_41128) expected.add(ModVillagers.TRADER_POI.method_29177());
            assertEquals(expected, registry.method_10235().stream()
                    .filter(id -> id.method_12836().equals(HighCraft.MOD_ID)).collect(Collectors.toSet()), key.toString());
            for (RegistryEntry<?> entry : ModRegistries.entriesFor(key)) {
                assertTrue(registry.method_10223(entry.id()) == entry.get(), entry.id().toString());
            }
        }
    }

    @Test
    void creativeTabAndPointOfInterest() {
        class_1761 tab = class_7923.field_44687.method_10223(ModCreativeTab.ID);
        tab.method_47306(new class_1761.class_8128(false));
        // The shown items are compared as a set with every item in the catalog, so order and
        // repeated stacks do not count here.
        Set<class_1792> shown = tab.method_47313().stream().map(class_1799::method_7909).collect(Collectors.toSet());
        assertEquals(Set.copyOf(ModRegistries.entriesFor(net.minecraft.class_7924.field_41197).stream()
                .map(entry -> (class_1792) entry.get()).toList()), shown);
        // Together, the seed stacks in the tab must cover every tier, as read back by
        // CannabisSeedItem.tierOf.
        assertEquals(Set.of(CannabisTier.values()), tab.method_47313().stream()
                .filter(stack -> stack.method_7909() == ModItems.CANNABIS_SEED.get())
                .map(CannabisSeedItem::tierOf).collect(Collectors.toSet()));

        var poi = class_7923.field_41128.method_10223(ModVillagers.TRADER_POI.method_29177());
        var states = ModBlocks.DRYING_RACK.get().method_9595().method_11662();
        // Requiring more than one state keeps the set comparison from passing on a single-state
        // block.
        assertTrue(states.size() > 1);
        assertEquals(new HashSet<>(states), poi.comp_815());
    }

    @Test
    void tradesEventFillsOnlyTheTrader() {
        var trader = class_3853.field_17067.get(ModVillagers.CANNABIS_TRADER.get());
        for (int level = 1; level <= 5; level++) {
            // At each level, the trader's offer count must equal the ModTrades list for that
            // level.
            assertEquals(ModTrades.byLevel().get(level).size(), trader.get(level).length, "level " + level);
        }
        // A separate profession whose predicates reject everything; the host's trade event for it
        // yields levels 1 to 5, all empty.
        var farmer = new class_3852("farmer", holder -> false, holder -> false, ImmutableSet.of(), ImmutableSet.of(), null);
        var trades = host.villagerTrades(farmer);
        assertEquals(Set.of(1, 2, 3, 4, 5), trades.keySet());
        assertTrue(trades.values().stream().allMatch(List::isEmpty));
    }

    @Test
    void clientSetupAndOverlay() {
        for (class_2248 block : HighCraftClient.cutoutBlocks()) {
            // Each cutout block maps to method_23581's layer, and the bong to method_23583's.
            assertEquals(class_1921.method_23581(), class_4696.method_23679(block.method_9564()));
        }
        assertEquals(class_1921.method_23583(), class_4696.method_23679(ModBlocks.BONG.get().method_9564()));
        for (class_1792 item : HighCraftClient.itemsWithUseModel()) {
            // Each item with a use model needs an IN_USE predicate, and the pipe a PIPE_LOAD one;
            // the item is the failure message.
            assertNotNull(class_5272.method_27878(new class_1799(item), HighCraftClient.IN_USE), item.toString());
        }
        assertNotNull(class_5272.method_27878(new class_1799(ModItems.WOOD_PIPE.get()), HighCraftClient.PIPE_LOAD));

        assertTrue(host.renderHud(320, 240).gradients().isEmpty(), "no overlay without the effect");
        // Before this, the HUD draws no gradients; after the client player gets a 1200-tick HIGH,
        // it draws two.
        class_310.method_1551().field_1724.method_6092(new class_1293(ModEffects.HIGH.holder(), 1200, 0, false, true, true));
        assertEquals(2, host.renderHud(320, 240).gradients().size());
    }

    @Test
    void schedulerRunsOnServerTicksAndIsClearedOnStop() {
        AtomicInteger runs = new AtomicInteger();
        // Delay 2: no run after one tick, one run after the second.
        ServerScheduler.schedule(host.server(), 2, runs::incrementAndGet);
        host.tick(1);
        assertEquals(0, runs.get());
        host.tick(1);
        assertEquals(1, runs.get());
        // A task queued and then stopped never runs, even after three more ticks.
        ServerScheduler.schedule(host.server(), 1, runs::incrementAndGet);
        host.stop();
        host.tick(3);
        assertEquals(1, runs.get());
    }
}

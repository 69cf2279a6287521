/*
 * Connects the shared mod core to NeoForge. The constructor reads the config from the loader's
 * config directory, installs the NeoForge platform implementation and bootstraps the common code,
 * in that order, before it attaches any listener. Lifecycle handlers go on the mod bus:
 * registration and common setup. Game handlers go on the global bus: villager trades, server ticks
 * and server stop. Client wiring is added only on the physical client. During registration,
 * entries collected by ModRegistries are forwarded, and the creative tab and point-of-interest
 * type are created in place.
 */
package com.peldefen.highcraft.neoforge;

import com.peldefen.highcraft.HighCraft;
import com.peldefen.highcraft.config.HighCraftConfig;
import com.peldefen.highcraft.content.ModCauldronRecipes;
import com.peldefen.highcraft.content.ModCompostables;
import com.peldefen.highcraft.content.villager.ModTrades;
import com.peldefen.highcraft.platform.Platform;
import com.peldefen.highcraft.registry.ModBlocks;
import com.peldefen.highcraft.registry.ModCreativeTab;
import com.peldefen.highcraft.registry.ModRegistries;
import com.peldefen.highcraft.registry.ModVillagers;
import com.peldefen.highcraft.registry.RegistryEntry;
import com.peldefen.highcraft.util.ServerScheduler;

import java.util.List;
import java.util.Set;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.ai.village.poi.PoiType;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.item.CreativeModeTab;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.fml.loading.FMLPaths;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.server.ServerStoppedEvent;
import net.neoforged.neoforge.event.tick.ServerTickEvent;
import net.neoforged.neoforge.event.village.VillagerTradesEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

/**
 * Punto de entrada NeoForge.
 */
@Mod("highcraft")
public final class HighCraftNeoForge {

    public HighCraftNeoForge(IEventBus modEventBus) {
        HighCraftConfig.load(FMLPaths.CONFIGDIR.get());
        Platform.install(new NeoForgePlatform());
        HighCraft.bootstrap();

        modEventBus.addListener(HighCraftNeoForge::onRegister);
        modEventBus.addListener(HighCraftNeoForge::onCommonSetup);
        NeoForge.EVENT_BUS.addListener(HighCraftNeoForge::onVillagerTrades);
        NeoForge.EVENT_BUS.addListener(HighCraftNeoForge::onServerTick);
        NeoForge.EVENT_BUS.addListener(HighCraftNeoForge::onServerStopped);

        // The client class is only reached on the physical client, so a dedicated server never
        // runs the client setup code.
        if (FMLEnvironment.dist.isClient()) {
            HighCraftNeoForgeClient.init(modEventBus);
        }
        HighCraft.LOGGER.info("{} cargado en NeoForge.", HighCraft.MOD_NAME);
    }

    /** Registro manual de las entradas resueltas por {@link ModRegistries}. */
    private static void onRegister(RegisterEvent event) {
        // RegisterEvent fires once per registry, so each pass forwards only the entries belonging
        // to the registry key in hand.
        ResourceKey<? extends Registry<?>> registryKey = event.getRegistryKey();

        for (RegistryEntry<?> entry : ModRegistries.entriesFor(registryKey)) {
            registerEntry(event, entry);
        }
        // The creative tab and the POI type are registered directly here, not through
        // ModRegistries, in addition to whatever entries that registry already got.
        if (Registries.CREATIVE_MODE_TAB.equals(registryKey)) {
            event.register(Registries.CREATIVE_MODE_TAB, ModCreativeTab.ID, HighCraftNeoForge::buildCreativeTab);
        }
        if (Registries.POINT_OF_INTEREST_TYPE.equals(registryKey)) {
            // The supplier defers reading DRYING_RACK until the POI registry's pass runs. Every
            // possible block state of the rack is counted as the workplace, so the rack's block
            // state does not affect whether it is recognised.
            event.register(Registries.POINT_OF_INTEREST_TYPE, ModVillagers.TRADER_POI.location(),
                    () -> new PoiType(Set.copyOf(ModBlocks.DRYING_RACK.get().getStateDefinition()
                            .getPossibleStates()), ModVillagers.POI_TICKET_COUNT, ModVillagers.POI_SEARCH_DISTANCE));
        }
    }

    private static void onCommonSetup(FMLCommonSetupEvent event) {
        // enqueueWork runs these on the main thread after parallel setup, because the compostable
        // and cauldron registrations touch shared game maps.
        event.enqueueWork(() -> {
            ModCompostables.register();
            ModCauldronRecipes.register();
        });
    }

    /** La entrada con comodín se trata como tipo crudo para poder registrarla con cualquier tipo. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void registerEntry(RegisterEvent event, RegistryEntry<?> entry) {
        // Dropping to the raw type lets the key, id and factory of one entry line up for register
        // without a cast per registry type.
        RegistryEntry rawEntry = entry;
        event.register(rawEntry.key().registryKey(), rawEntry.id(), rawEntry::createOrGet);
    }

    private static CreativeModeTab buildCreativeTab() {
        return CreativeModeTab.builder()
                .title(ModCreativeTab.title())
                .icon(ModCreativeTab::icon)
                .displayItems((parameters, output) -> ModCreativeTab.appendItems(output::accept))
                .build();
    }

    // ── Villager trades ──────────────────────────────────────
    private static void onVillagerTrades(VillagerTradesEvent event) {
        // Trade events for every other profession return untouched; only the mod's own trader gets
        // listings.
        if (!event.getType().equals(ModVillagers.CANNABIS_TRADER.get())) return;
        ModTrades.byLevel().forEach((level, listings) -> {
            // Levels that are absent from the event's map are skipped rather than created. For
            // example, listings for a level with no list in the map are silently dropped.
            List<VillagerTrades.ItemListing> list = event.getTrades().get(level);
            if (list != null) list.addAll(listings);
        });
    }

    // ── Scheduler ────────────────────────────────────────────
    private static void onServerTick(ServerTickEvent.Post event) {
        // The Post phase runs once per server tick, after the server's own tick work.
        ServerScheduler.tick(event.getServer());
    }

    private static void onServerStopped(ServerStoppedEvent event) {
        // Pending scheduled tasks are discarded so they do not carry over into a later server
        // start in the same game session.
        ServerScheduler.clear();
    }
}

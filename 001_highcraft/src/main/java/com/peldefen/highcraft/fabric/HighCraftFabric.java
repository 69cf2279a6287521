/*
 * Entry point for the mod on Fabric. onInitialize first loads the config from the Fabric config
 * directory and installs FabricPlatform, both before HighCraft.bootstrap. It then writes every
 * entry collected by ModRegistries into the game registries. Only after that does it register
 * compostables, cauldron recipes, the trader point of interest, villager trades, the creative tab
 * and the wild cannabis feature. ServerScheduler is ticked at the end of each server tick and
 * cleared when a server stops.
 */
package com.peldefen.highcraft.fabric;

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

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.fabricmc.fabric.api.object.builder.v1.trade.TradeOfferHelper;
import net.fabricmc.fabric.api.object.builder.v1.world.poi.PointOfInterestHelper;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1761;
import net.minecraft.class_1972;
import net.minecraft.class_2378;
import net.minecraft.class_2893;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public final class HighCraftFabric implements ModInitializer {
    @Override
    public void onInitialize() {
        // Config and platform are set up first, so that code run during bootstrap can use
        // HighCraftConfig.get() and the installed Platform builder.
        HighCraftConfig.load(FabricLoader.getInstance().getConfigDir());
        Platform.install(new FabricPlatform());

        HighCraft.bootstrap();
        // Later steps read ModBlocks.DRYING_RACK and ModVillagers.CANNABIS_TRADER through get, so
        // they must run after the entries are flushed.
        flushRegistries();

        ModCompostables.register();
        ModCauldronRecipes.register();
        registerPointOfInterest();
        registerTrades();
        registerCreativeTab();
        registerWildCannabis();

        ServerTickEvents.END_SERVER_TICK.register(ServerScheduler::tick);
        // The scheduler is reached only through static calls, so its state lives across servers
        // within one process; clear runs each time a server stops.
        ServerLifecycleEvents.SERVER_STOPPED.register(server -> ServerScheduler.clear());

        HighCraft.LOGGER.info("{} cargado en Fabric.", HighCraft.MOD_NAME);
    }

    @SuppressWarnings("unchecked")
    private static void flushRegistries() {
        // Each key's registry is looked up by id in class_7923.field_41167. The unchecked cast
        // lets entries of any value type be passed to method_10230.
        for (class_5321<? extends class_2378<?>> registryKey : ModRegistries.registries()) {
            class_2378<Object> registry = (class_2378<Object>) class_7923.field_41167
                    .method_10223(registryKey.method_29177());
            // A missing registry logs an error and skips only that registry's entries, so startup
            // continues with the rest.
            if (registry == null) {
                HighCraft.LOGGER.error("No existe el registro {}, se omiten sus entradas.",
                        registryKey.method_29177());
                continue;
            }
            for (RegistryEntry<?> entry : ModRegistries.entriesFor(registryKey)) {
                // Each entry is registered under its own id, with the value returned by
                // createOrGet.
                class_2378.method_10230(registry, entry.id(), entry.createOrGet());
            }
        }
    }

    private static void registerPointOfInterest() {
        // The point of interest is tied to the drying rack block, using the ticket count and
        // search distance defined in ModVillagers.
        PointOfInterestHelper.register(ModVillagers.TRADER_POI.method_29177(), ModVillagers.POI_TICKET_COUNT,
                ModVillagers.POI_SEARCH_DISTANCE,
                ModBlocks.DRYING_RACK.get());
    }

    private static void registerTrades() {
        // Each level's offers are added to that level's factory list for CANNABIS_TRADER; the
        // level numbers come straight from the byLevel keys.
        ModTrades.byLevel().forEach((level, offers) ->
                TradeOfferHelper.registerVillagerOffers(ModVillagers.CANNABIS_TRADER.get(), level,
                        factories -> factories.addAll(offers)));
    }

    private static void registerCreativeTab() {
        // The tab's title and icon come from ModCreativeTab, and its contents come from
        // appendItems, which adds each item through the output's method_45420. The built tab is
        // then registered under ModCreativeTab.ID.
        class_1761 creativeTab = FabricItemGroup.builder()
                .method_47321(ModCreativeTab.title())
                .method_47320(ModCreativeTab::icon)
                .method_47317((itemDisplayParameters, output) ->
                        ModCreativeTab.appendItems(output::method_45420))
                .method_47324();
        class_2378.method_10230(class_7923.field_44687, ModCreativeTab.ID, creativeTab);
    }

    private static void registerWildCannabis() {
        // Adds the feature keyed wild_cannabis in registry field_41245 at generation step
        // field_13178, in the five listed biomes only. A feature must exist under that id for the
        // addition to resolve.
        BiomeModifications.addFeature(
                BiomeSelectors.includeByKey(
                        class_1972.field_9417,
                        class_1972.field_9440,
                        class_1972.field_35118,
                        class_1972.field_9471,
                        class_1972.field_38748),
                class_2893.class_2895.field_13178,
                class_5321.method_29179(class_7924.field_41245, HighCraft.id("wild_cannabis")));
    }
}

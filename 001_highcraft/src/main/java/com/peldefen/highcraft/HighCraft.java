/*
 * Declares every registry entry of the mod exactly once and builds identifiers in the mod's
 * namespace. bootstrap() runs each registry group's init() in the fixed order shown, guarded by a
 * static flag, then logs the number of declared entries. id() is the shared helper that other code
 * uses to name its entries.
 */
package com.peldefen.highcraft;

import com.peldefen.highcraft.registry.ModBlockEntities;
import com.peldefen.highcraft.registry.ModBlocks;
import com.peldefen.highcraft.registry.ModComponents;
import com.peldefen.highcraft.registry.ModEffects;
import com.peldefen.highcraft.registry.ModItems;
import com.peldefen.highcraft.registry.ModRegistries;
import com.peldefen.highcraft.registry.ModSounds;
import com.peldefen.highcraft.registry.ModVillagers;

import net.minecraft.class_2960;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Common entry point: declares the mod's registry entries and provides the mod's identifiers.
 */
public final class HighCraft {

    public static final String MOD_ID = "highcraft";
    public static final String MOD_NAME = "HighCraft: Mental Journey";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_NAME);

    private HighCraft() {
    }

    /** Guards {@link #bootstrap()} so repeated calls declare nothing twice. */
    private static boolean bootstrapped;

    public static void bootstrap() {
        if (bootstrapped) return;
        // The flag is set before any init() runs, so a nested call to bootstrap() made during
        // initialisation returns at once instead of declaring entries again.
        bootstrapped = true;

        ModSounds.init();
        ModComponents.init();
        ModEffects.init();
        ModBlocks.init();
        ModItems.init();
        ModBlockEntities.init();
        ModVillagers.init();

        LOGGER.info("{} preparado: {} entradas de registro declaradas.", MOD_NAME, ModRegistries.size());
    }

    public static class_2960 id(String path) {
        // Builds the identifier from namespace and path, so id("in_use") names highcraft:in_use.
        return class_2960.method_60655(MOD_ID, path);
    }
}

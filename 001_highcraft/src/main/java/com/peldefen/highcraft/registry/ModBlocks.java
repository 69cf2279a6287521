/*
 * Declares the mod's blocks as lazy catalog entries: each field passes a name and a constructor
 * lambda to register, which files them under the block registry key in ModRegistries without
 * building anything. Calling init loads the class so every static field runs, in declaration
 * order. Suppliers in ModItems and ModBlockEntities call get() on these entries, so the blocks
 * must exist before those suppliers run.
 */
package com.peldefen.highcraft.registry;

import com.peldefen.highcraft.content.block.BongBlock;
import com.peldefen.highcraft.content.block.CannabisCropBlock;
import com.peldefen.highcraft.content.block.CuringBarrelBlock;
import com.peldefen.highcraft.content.block.DryingRackBlock;
import com.peldefen.highcraft.content.block.GrowLampBlock;
import com.peldefen.highcraft.content.block.RollingTableBlock;

import java.util.function.Supplier;

import net.minecraft.class_2248;
import net.minecraft.class_2498;
import net.minecraft.class_3619;
import net.minecraft.class_4970;
import net.minecraft.class_7924;

/**
 * Los bloques del mod. Cada uno lleva su fábrica: ningún bloque se crea
 * antes de la fase de registro.
 */
public final class ModBlocks {

    /**
     * Holds only static entries and is never instantiated.
     */
    private ModBlocks() {}

    // ── DEFINICIÓN ───────────────────────────────────────────────────────────

    public static final RegistryEntry<class_2248> CANNABIS_CROP =
            register("cannabis_crop", () -> new CannabisCropBlock(class_4970.class_2251.method_9637()
                    .method_22488().method_9634().method_9640().method_9618()
                    .method_9626(class_2498.field_17580).method_50012(class_3619.field_15971)));

    /**
     * The settings chain sits inside the lambda, so the block and its settings are built only when
     * the supplier runs; ModItems.DRYING_RACK wraps this block in its item.
     */
    public static final RegistryEntry<class_2248> DRYING_RACK =
            register("drying_rack", () -> new DryingRackBlock(class_4970.class_2251.method_9637()
                    .method_22488().method_9632(0.5F).method_9626(class_2498.field_11542)
                    .method_9640().method_50012(class_3619.field_15971)));

    public static final RegistryEntry<class_2248> BONG =
            register("bong", () -> new BongBlock(class_4970.class_2251.method_9637()
                    .method_22488().method_9629(0.5F, 2.0F).method_9626(class_2498.field_11537)
                    .method_50012(class_3619.field_15971)));

    /** Emite luz de nivel 15. */
    public static final RegistryEntry<class_2248> GROW_LAMP =
            register("grow_lamp", () -> new GrowLampBlock(class_4970.class_2251.method_9637()
                    .method_9629(1.5F, 3.0F).method_9626(class_2498.field_17734)
                    .method_9631(state -> 15).method_22488().method_29292()));

    /**
     * ModBlockEntities passes CURING_BARREL.get() to Platform.blockEntityType, so the curing
     * barrel block entity type is bound to this block.
     */
    public static final RegistryEntry<class_2248> CURING_BARREL =
            register("curing_barrel", () -> new CuringBarrelBlock(class_4970.class_2251.method_9637()
                    .method_9632(2.5F).method_9626(class_2498.field_11547)
                    .method_50013()));

    /**
     * Bound the same way to the rolling table block entity type in ModBlockEntities.
     */
    public static final RegistryEntry<class_2248> ROLLING_TABLE =
            register("rolling_table", () -> new RollingTableBlock(class_4970.class_2251.method_9637()
                    .method_22488().method_9632(2.0F).method_9626(class_2498.field_11547)
                    .method_50013()));

    // ── REGISTRO ─────────────────────────────────────────────────────────────

    private static RegistryEntry<class_2248> register(String name, Supplier<? extends class_2248> factory) {
        // Entries are appended per registry in call order, so the order of the fields above sets
        // the order that entriesFor returns for blocks.
        return ModRegistries.register(class_7924.field_41254, name, factory);
    }

    /** Fuerza la carga de la clase para que los {@code static} se registren. */
    public static void init() {}
}

package com.peldefen.highcraft.registry;

import com.peldefen.highcraft.content.blockentity.CuringBarrelBlockEntity;
import com.peldefen.highcraft.content.blockentity.GrowLampBlockEntity;
import com.peldefen.highcraft.content.blockentity.RollingTableBlockEntity;
import com.peldefen.highcraft.platform.Platform;

import net.minecraft.class_2591;
import net.minecraft.class_7924;

/**
 * Los tipos de block entity del mod. Comparten el catálogo con bloques e
 * ítems y entran por el mismo punto de la fase de registro.
 *
 * <p>Los tipos referencian directamente sus bloques de {@link ModBlocks}.
 */
public final class ModBlockEntities {

    private ModBlockEntities() {}

    // ── DEFINICIÓN ───────────────────────────────────────────────────────────

    public static final RegistryEntry<class_2591<?>> GROW_LAMP =
            ModRegistries.register(class_7924.field_41255, "grow_lamp",
                    () -> Platform.blockEntityType(GrowLampBlockEntity::new, ModBlocks.GROW_LAMP.get()));


    /**
     * The block is read inside the supplier, so ModBlocks.CURING_BARREL.get() runs only when the
     * catalog runs this factory, not when the class loads.
     */
    public static final RegistryEntry<class_2591<?>> CURING_BARREL =
            ModRegistries.register(class_7924.field_41255, "curing_barrel", () -> Platform.blockEntityType(
                    CuringBarrelBlockEntity::new, ModBlocks.CURING_BARREL.get()));

    /**
     * The name "rolling_table" is also used in ModBlocks and ModItems. That works because each key
     * includes its registry.
     */
    public static final RegistryEntry<class_2591<?>> ROLLING_TABLE =
            ModRegistries.register(class_7924.field_41255, "rolling_table", () -> Platform.blockEntityType(
                    RollingTableBlockEntity::new, ModBlocks.ROLLING_TABLE.get()));

    // ── ACCESO ───────────────────────────────────────────────────────────────

    @SuppressWarnings("unchecked")
    public static class_2591<GrowLampBlockEntity> growLamp() {
        // The entry is stored with a wildcard type, so this cast is unchecked. It holds only while
        // the GROW_LAMP factory uses GrowLampBlockEntity::new. A mismatch would not fail here but
        // where the returned type is used.
        return (class_2591<GrowLampBlockEntity>) GROW_LAMP.get();
    }

    @SuppressWarnings("unchecked")
    public static class_2591<CuringBarrelBlockEntity> curingBarrel() {
        return (class_2591<CuringBarrelBlockEntity>) CURING_BARREL.get();
    }

    @SuppressWarnings("unchecked")
    public static class_2591<RollingTableBlockEntity> rollingTable() {
        return (class_2591<RollingTableBlockEntity>) ROLLING_TABLE.get();
    }

    /** Fuerza la carga de la clase para que las definiciones se registren. */
    public static void init() {}
}

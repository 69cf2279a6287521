package com.peldefen.highcraft.registry;

import com.peldefen.highcraft.HighCraft;
import com.peldefen.highcraft.content.CannabisTier;
import com.peldefen.highcraft.content.item.CannabisSeedItem;

import java.util.function.Consumer;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_7924;

/**
 * La pestaña creativa del mod: su identidad y el contenido que presenta.
 *
 * <p>{@link #appendItems} añade todos los ítems registrados y las variantes de
 * semilla por grado, que no tienen su propia entrada.
 */
public final class ModCreativeTab {

    private ModCreativeTab() {}

    public static final String NAME = "main";

    /**
     * Built from NAME, but TITLE_KEY repeats "main" as a literal. Renaming NAME leaves the title
     * key unchanged.
     */
    public static final class_2960 ID = HighCraft.id(NAME);

    public static final String TITLE_KEY = "itemGroup.highcraft.main";

    public static class_2561 title() {
        return class_2561.method_43471(TITLE_KEY);
    }

    /** El icono: las hojas de grado normal. */
    public static class_1799 icon() {
        return new class_1799(ModItems.leaves(CannabisTier.NORMAL));
    }

    /** Todos los ítems registrados y las semillas de los grados no normales. */
    public static void appendItems(Consumer<class_1799> output) {
        // Stacks come in ModItems declaration order, since the catalog keeps insertion order. The
        // cast relies on every field_41197 entry having an item supplier, as ModItems.register
        // gives.
        for (RegistryEntry<?> entry : ModRegistries.entriesFor(class_7924.field_41197)) {
            output.accept(new class_1799((class_1792) entry.get()));
        }
        // Only the non-NORMAL tiers get an extra stack, each of count 1. The plain seed already
        // arrives through its CANNABIS_SEED entry in the first loop.
        for (CannabisTier tier : CannabisTier.values()) {
            if (tier != CannabisTier.NORMAL) {
                output.accept(CannabisSeedItem.withTier(tier, 1));
            }
        }
    }
}

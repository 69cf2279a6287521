package com.peldefen.highcraft.registry;

import com.peldefen.highcraft.HighCraft;
import com.google.common.collect.ImmutableSet;

import net.minecraft.class_3417;
import net.minecraft.class_3852;
import net.minecraft.class_4158;
import net.minecraft.class_5321;
import net.minecraft.class_7924;

/**
 * El aldeano traficante: su punto de interés y su profesión.
 */
public final class ModVillagers {

    private ModVillagers() {}

    /**
     * This name serves as the point-of-interest id, the profession's registry name and its first
     * constructor argument. Renaming it changes all three.
     */
    public static final String TRADER_NAME = "cannabis_trader";

    /**
     * Only a key. Nothing in this class registers a point of interest under it.
     */
    public static final class_5321<class_4158> TRADER_POI =
            class_5321.method_29179(class_7924.field_41212, HighCraft.id(TRADER_NAME));

    public static final int POI_TICKET_COUNT = 1;

    public static final int POI_SEARCH_DISTANCE = 1;

    /** La profesión acepta como puesto de trabajo el punto de interés {@link #TRADER_POI}. */
    public static final RegistryEntry<class_3852> CANNABIS_TRADER =
            ModRegistries.register(class_7924.field_41234, TRADER_NAME,
                    () -> new class_3852(
                            TRADER_NAME,
                            holder -> holder.method_40225(TRADER_POI),
                            holder -> holder.method_40225(TRADER_POI),
                            ImmutableSet.of(),
                            ImmutableSet.of(),
                            class_3417.field_20673));

    /** Fuerza la carga de la clase para que el {@code static} se registre. */
    public static void init() {}
}

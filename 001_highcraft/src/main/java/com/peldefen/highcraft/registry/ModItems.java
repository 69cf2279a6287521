package com.peldefen.highcraft.registry;

import com.peldefen.highcraft.content.CannabisTier;
import com.peldefen.highcraft.content.item.CannabisEdibleItem;
import com.peldefen.highcraft.content.item.CannabisMaterialItem;
import com.peldefen.highcraft.content.item.CannabisSeedItem;
import com.peldefen.highcraft.content.item.PipeItem;
import com.peldefen.highcraft.content.item.SmokeableItem;

import java.util.EnumMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_7924;

import org.jetbrains.annotations.Nullable;

/**
 * Los ítems del mod: cada uno con su fábrica y su identificador.
 * Ningún ítem se crea antes de la fase de registro; aquí solo viven los
 * suppliers.
 *
 * <p>La planta tiene un ítem de follaje ({@code marijuana_leaves}) por grado y
 * uno de cogollo ({@code dried_marijuana}).
 */
public final class ModItems {

    private ModItems() {}

    // ── FÁBRICAS ─────────────────────────────────────────────────────────────

    private static final int PRODUCT_STACK = 16;

    /** Propiedades de producto: apila hasta {@link #PRODUCT_STACK}. */
    private static class_1792.class_1793 product() {
        // Returns a new properties object on every call, so no two items share one instance.
        return new class_1792.class_1793().method_7889(PRODUCT_STACK);
    }

    // ── DEFINICIÓN: follaje, cogollo, semilla ────────────────────────────────

    private static final Map<CannabisTier, RegistryEntry<class_1792>> LEAVES = new EnumMap<>(CannabisTier.class);

    /**
     * Static fields and static blocks run in textual order. Each map must be declared above the
     * static block that fills it, or that block would find it null.
     */
    private static final Map<CannabisTier, RegistryEntry<class_1792>> DRIED = new EnumMap<>(CannabisTier.class);

    /** La semilla apunta a su cultivo por constructor. */
    public static final RegistryEntry<class_1792> CANNABIS_SEED =
            register("cannabis_seed", () -> new CannabisSeedItem(
                    ModBlocks.CANNABIS_CROP.get(), new class_1792.class_1793()));

    static {
        // Leaves and dried items use separate loops, so all leaves register before any dried item.
        // Merging the loops would interleave them in the creative tab.
        for (CannabisTier tier : CannabisTier.values()) {
            // Each iteration's tier is a fresh variable, so every supplier captures its own tier,
            // not the last one.
            LEAVES.put(tier, register(tier.id("marijuana_leaves"),
                    () -> new CannabisMaterialItem(new class_1792.class_1793(),
                            tier, CannabisMaterialItem.Kind.LEAVES)));
        }
        for (CannabisTier tier : CannabisTier.values()) {
            DRIED.put(tier, register(tier.id("dried_marijuana"),
                    () -> new CannabisMaterialItem(new class_1792.class_1793(),
                            tier, CannabisMaterialItem.Kind.DRIED)));
        }
    }

    // ── DEFINICIÓN: consumibles, por grado ───────────────────────────────────

    /**
     * Los joints: uno por grado. Cada grado aporta la duración de uso
     * ({@code tier.jointUseTicks}).
     */
    private static final Map<CannabisTier, RegistryEntry<class_1792>> JOINTS = new EnumMap<>(CannabisTier.class);

    static {
        // Names come from tier.jointId(), not tier.id(...), unlike the other per-tier maps.
        for (CannabisTier tier : CannabisTier.values()) {
            JOINTS.put(tier, register(tier.jointId(),
                    () -> new SmokeableItem(product(), tier, tier.jointUseTicks())));
        }
    }

    /**
     * 120 ticks is 6 seconds at the game's 20 ticks per second.
     */
    private static final int BLUNT_USE_TICKS = 120;

    /** El blunt: grado normal y {@link #BLUNT_USE_TICKS} ticks de uso. */
    public static final RegistryEntry<class_1792> BLUNT =
            register("blunt", () -> new SmokeableItem(product(), CannabisTier.NORMAL, BLUNT_USE_TICKS));

    public static final RegistryEntry<class_1792> WOOD_PIPE =
            register("wood_pipe", () -> new PipeItem(new class_1792.class_1793()));

    /**
     * A plain item. Its only setting is the product stack limit of 16.
     */
    public static final RegistryEntry<class_1792> FILTER_TIP =
            register("filter_tip", () -> new class_1792(product()));

    /** La mantequilla de cannabis, una por grado. */
    private static final Map<CannabisTier, RegistryEntry<class_1792>> BUTTER = new EnumMap<>(CannabisTier.class);

    static {
        for (CannabisTier tier : CannabisTier.values()) {
            BUTTER.put(tier, register(tier.id("cannabis_butter"),
                    () -> new CannabisMaterialItem(product(), tier, CannabisMaterialItem.Kind.BUTTER)));
        }
    }

    // ── DEFINICIÓN: comestibles, uno brownie + uno cookie por grado ──────────

    private static final Map<CannabisTier, RegistryEntry<class_1792>> EDIBLES = new EnumMap<>(CannabisTier.class);

    /**
     * EDIBLES holds the brownies, so edible() returns a brownie. Cookies are reached only through
     * cookie().
     */
    private static final Map<CannabisTier, RegistryEntry<class_1792>> COOKIES = new EnumMap<>(CannabisTier.class);

    static {
        for (CannabisTier tier : CannabisTier.values()) {
            EDIBLES.put(tier, register(tier.id("cannabis_brownie"),
                    () -> new CannabisEdibleItem(product(), tier)));
        }
    }

    static {
        // Same factory as the brownies. Only the registry name tells the two apart.
        for (CannabisTier tier : CannabisTier.values()) {
            COOKIES.put(tier, register(tier.id("cannabis_cookie"),
                    () -> new CannabisEdibleItem(product(), tier)));
        }
    }

    // ── DEFINICIÓN: ítems-bloque de las estaciones ───────────────────────────

    public static final RegistryEntry<class_1792> DRYING_RACK =
            register("drying_rack", () -> new class_1747(ModBlocks.DRYING_RACK.get(), new class_1792.class_1793()));

    /**
     * Only BONG among the station block items uses product() and stacks to 16. The others use
     * default properties.
     */
    public static final RegistryEntry<class_1792> BONG =
            register("bong", () -> new class_1747(ModBlocks.BONG.get(), product()));

    public static final RegistryEntry<class_1792> GROW_LAMP =
            register("grow_lamp", () -> new class_1747(ModBlocks.GROW_LAMP.get(), new class_1792.class_1793()));

    public static final RegistryEntry<class_1792> CURING_BARREL =
            register("curing_barrel", () -> new class_1747(ModBlocks.CURING_BARREL.get(), new class_1792.class_1793()));

    public static final RegistryEntry<class_1792> ROLLING_TABLE =
            register("rolling_table", () -> new class_1747(ModBlocks.ROLLING_TABLE.get(), new class_1792.class_1793()));

    // ── REGISTRO ─────────────────────────────────────────────────────────────

    private static RegistryEntry<class_1792> register(String name, Supplier<? extends class_1792> factory) {
        return ModRegistries.register(class_7924.field_41197, name, factory);
    }

    /** Fuerza la carga de la clase para que los {@code static} se registren. */
    public static void init() {}

    /** Follaje de un grado. No nulo: el catálogo cubre todos los grados. */
    public static class_1792 leaves(CannabisTier tier) {
        // The map is never missing a tier, because the static loops put every CannabisTier value.
        // A null tier would still return null from get and throw.
        return LEAVES.get(tier).get();
    }

    /** Cogollo de un grado. No nulo por la misma razón. */
    public static class_1792 dried(CannabisTier tier) {
        return DRIED.get(tier).get();
    }

    /** Joint de un grado. No nulo por la misma razón. */
    public static class_1792 joint(CannabisTier tier) {
        return JOINTS.get(tier).get();
    }

    /** Comestible de un grado. No nulo por la misma razón. */
    public static class_1792 edible(CannabisTier tier) {
        return EDIBLES.get(tier).get();
    }

    /** Mantequilla de un grado. No nula por la misma razón. */
    public static class_1792 butter(CannabisTier tier) {
        return BUTTER.get(tier).get();
    }

    /** Galleta de un grado. No nula por la misma razón. */
    public static class_1792 cookie(CannabisTier tier) {
        return COOKIES.get(tier).get();
    }

    /**
     * De qué grado es el follaje, comparando por ítem.
     * Null si la pila está vacía o no es follaje de ningún grado.
     */
    @Nullable
    public static CannabisTier tierOfLeaves(class_1799 stack) {
        return tierOf(LEAVES, stack);
    }

    /** De qué grado es el cogollo. Null si la pila no es cogollo. */
    @Nullable
    public static CannabisTier tierOfDried(class_1799 stack) {
        return tierOf(DRIED, stack);
    }

    @Nullable
    private static CannabisTier tierOf(Map<CannabisTier, RegistryEntry<class_1792>> lookup, class_1799 stack) {
        // An empty stack returns null before any comparison, so it never matches a tier.
        if (stack.method_7960()) {
            return null;
        }
        // EnumMap iterates in tier ordinal order, and the first matching item wins. Each step
        // calls get() on the entry.
        for (Map.Entry<CannabisTier, RegistryEntry<class_1792>> entry : lookup.entrySet()) {
            if (stack.method_31574(entry.getValue().get())) {
                return entry.getKey();
            }
        }
        return null;
    }
}

package com.peldefen.highcraft.content;

import com.peldefen.highcraft.registry.ModItems;

import net.minecraft.class_1935;
import net.minecraft.class_3962;

/**
 * Compostables de HighCraft: la chance de compostaje de hojas y flor seca sube
 * con el grado.
 */
public final class ModCompostables {

    /** Chance base de las hojas. */
    private static final float LEAVES_CHANCE = 0.30F;
    /** Chance base de la flor seca. */
    private static final float DRIED_CHANCE = 0.50F;
    /** Chance de la semilla. */
    private static final float SEED_CHANCE = 0.30F;
    /** Bonus por cada grado. */
    private static final float PER_TIER_BONUS = 0.05F;

    private ModCompostables() {
    }

    /** Registra todas las chances. */
    public static void register() {
        for (CannabisTier tier : CannabisTier.values()) {
            // The bonus grows with ordinal. LEGENDARY (3) adds 0.15, giving 0.45 for leaves and
            // 0.65 for dried flower.
            float bonus = tier.ordinal() * PER_TIER_BONUS;
            add(ModItems.leaves(tier), LEAVES_CHANCE + bonus);
            add(ModItems.dried(tier), DRIED_CHANCE + bonus);
        }
        add(ModItems.CANNABIS_SEED.get(), SEED_CHANCE);
    }

    private static void add(class_1935 item, float chance) {
        // The cap keeps larger bases or bonuses from going above 1.0.
        class_3962.field_17566.put(item, Math.min(chance, 1.0F));
    }
}

package com.peldefen.highcraft.content;

import com.peldefen.highcraft.registry.ModItems;

import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3922;
import net.minecraft.class_5556;
import net.minecraft.class_5620;
import net.minecraft.class_9062;

/**
 * Mantequilla de cannabis en el caldero: flor seca sobre un caldero con agua
 * puesto encima de fuego da dos mantequillas de su grado.
 */
public final class ModCauldronRecipes {

    /** Mantequillas por cada flor seca. */
    private static final int BUTTER_PER_DRIED = 2;

    private ModCauldronRecipes() {
    }

    /** Registra el comportamiento de cada flor seca en el caldero con agua. */
    public static void register() {
        for (CannabisTier tier : CannabisTier.values()) {
            // Each behaviour captures its own tier, so the butter matches the dried item used.
            class_5620.field_27776.comp_1982().put(ModItems.dried(tier),
                    (state, world, pos, player, hand, stack) -> makeButter(tier, state, world, pos, player, hand, stack));
        }
    }

    private static class_9062 makeButter(CannabisTier tier, class_2680 state, class_1937 world, class_2338 pos,
                                         class_1657 player, class_1268 hand, class_1799 stack) {
        // Without heat the use passes on and the cauldron is left as it is.
        if (!isHeated(world, pos)) {
            return class_9062.field_47731;
        }
        if (!world.field_9236) {
            if (!player.method_31549().field_7477) {
                stack.method_7934(1);
            }
            // One water level per dried; the last level empties the cauldron.
            class_5556.method_31650(state, world, pos);
            class_1799 butter = new class_1799(ModItems.butter(tier), BUTTER_PER_DRIED);
            // If the inventory cannot take the butter, it is dropped at the player instead.
            if (!player.method_7270(butter)) {
                player.method_7328(butter, false);
            }
        }
        return class_9062.method_55644(world.field_9236);
    }

    /** Fire or a lit campfire right below the cauldron. */
    private static boolean isHeated(class_1937 world, class_2338 pos) {
        class_2680 below = world.method_8320(pos.method_10074());
        return below.method_27852(class_2246.field_10036)
                || (below.method_27852(class_2246.field_17350) && below.method_11654(class_3922.field_17352));
    }
}

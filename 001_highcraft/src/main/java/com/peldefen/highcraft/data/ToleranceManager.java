/*
 * Wraps ToleranceData for player calls: both methods act only when the player's method_37908 level
 * is a class_3218, and they pass its method_8510 value as the game time. On any other level, get
 * returns 0 and increment does nothing.
 */
package com.peldefen.highcraft.data;

import net.minecraft.class_1657;
import net.minecraft.class_3218;

public final class ToleranceManager {
    private ToleranceManager() {}

    public static int get(class_1657 player) {
        if (player.method_37908() instanceof class_3218 serverLevel) {
            return ToleranceData.get(serverLevel).getTolerance(player.method_5667(), serverLevel.method_8510());
        }
        return 0;
    }

    public static void increment(class_1657 player) {
        if (player.method_37908() instanceof class_3218 serverLevel) {
            ToleranceData.get(serverLevel).increment(player.method_5667(), serverLevel.method_8510());
        }
    }

}

/*
 * Builds a fixed set of villager trade offers, grouped by level from 1 to MAX_LEVEL. Each call to
 * byLevel creates a new map of offer factories using two helpers. With buy, the villager takes a
 * counted item and pays in class_1802.field_8687; with sell, the player pays a price in a given
 * currency for a counted item. Every factory is a SimpleTrade record, whose method_7246 turns its
 * stored cost and result into a class_1914 offer. all merges every level into one list.
 */
package com.peldefen.highcraft.content.villager;

import com.peldefen.highcraft.content.CannabisTier;
import com.peldefen.highcraft.registry.ModItems;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1297;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1914;
import net.minecraft.class_1935;
import net.minecraft.class_3853;
import net.minecraft.class_5819;
import net.minecraft.class_9306;

import org.jetbrains.annotations.Nullable;

public final class ModTrades {
    private ModTrades() {}

    /**
     * This is the highest key in byLevel, which holds entries for levels 1 through 5 only.
     */
    public static final int MAX_LEVEL = 5;

    /**
     * buy takes (item, count, emeralds, maxUses, xp) and sell takes (currency, price, item, count,
     * maxUses, xp). For example, the level 5 buy takes 2 LEGENDARY leaves for 8 of field_8687, can
     * be used 4 times and gives 30 xp. Map.of fixes no iteration order, so callers must not rely
     * on levels arriving in order.
     */
    public static Map<Integer, List<class_3853.class_1652>> byLevel() {
        return Map.of(
                1, List.of(
                        buy(ModItems.leaves(CannabisTier.NORMAL), 12, 1, 16, 2),
                        sell(class_1802.field_8687, 1, ModItems.CANNABIS_SEED.get(), 3, 12, 2)),
                2, List.of(
                        buy(ModItems.dried(CannabisTier.NORMAL), 8, 1, 16, 5),
                        sell(class_1802.field_8687, 4, ModItems.DRYING_RACK.get(), 1, 6, 5)),
                3, List.of(
                        buy(ModItems.leaves(CannabisTier.PREMIUM), 6, 1, 12, 10),
                        sell(class_1802.field_8687, 12, ModItems.BONG.get(), 1, 4, 10),
                        sell(class_1802.field_8687, 3, ModItems.joint(CannabisTier.NORMAL), 2, 8, 10)),
                4, List.of(
                        buy(ModItems.leaves(CannabisTier.PRIMO), 4, 2, 8, 15),
                        sell(class_1802.field_8687, 16, ModItems.GROW_LAMP.get(), 1, 3, 15),
                        sell(class_1802.field_8687, 6, ModItems.joint(CannabisTier.PREMIUM), 1, 6, 15)),
                5, List.of(
                        buy(ModItems.leaves(CannabisTier.LEGENDARY), 2, 8, 4, 30),
                        sell(class_1802.field_8687, 24, ModItems.joint(CannabisTier.PRIMO), 1, 3, 30),
                        sell(class_1802.field_8687, 40, ModItems.edible(CannabisTier.LEGENDARY), 1, 2, 30))
        );
    }

    public static List<class_3853.class_1652> all() {
        List<class_3853.class_1652> all = new ArrayList<>();
        // The list follows the map's iteration order, which Map.of leaves unspecified, so trades
        // from different levels may come out interleaved in any level order.
        byLevel().values().forEach(all::addAll);
        return all;
    }

    private static class_3853.class_1652 buy(class_1935 offered, int count, int emeralds, int maxUses, int xp) {
        return new SimpleTrade(new class_9306(offered, count), new class_1799(class_1802.field_8687, emeralds),
                maxUses, xp);
    }

    private static class_3853.class_1652 sell(class_1935 currency, int price, class_1935 sold, int count,
                                             int maxUses, int xp) {
        return new SimpleTrade(new class_9306(currency, price), new class_1799(sold, count), maxUses, xp);
    }

    private record SimpleTrade(
            class_9306 cost,
            class_1799 result,
            int maxUses,
            int xp) implements class_3853.class_1652 {

        private static final float PRICE_MULTIPLIER = 0.05F;

        @Nullable
        @Override
        public class_1914 method_7246(class_1297 trader, class_5819 random) {
            // A new offer is built on each call from the same stored cost and result, and neither
            // trader nor random is read, so every villager gets identical terms. PRICE_MULTIPLIER
            // 0.05 is passed as the offer's final argument.
            return new class_1914(cost, result.method_7972(), maxUses, xp, PRICE_MULTIPLIER);
        }
    }
}

/*
 * Boots the Fabric host once and checks the trader's profession and POI, sample trades made with a
 * fixed seed, the creative tab's order, compost chances by tier and the tooltip lines of several
 * items. tooltip uses content to turn every line after the first into its translation key plus the
 * key or text of its first argument. That lets the expectations be plain strings such as
 * "highcraft.tooltip.duration 90".
 */
package com.peldefen.highcraft.registry;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.peldefen.highcraft.HighCraft;
import com.peldefen.highcraft.content.CannabisTier;
import com.peldefen.highcraft.content.block.DryingRackBlock;
import com.peldefen.highcraft.content.item.CannabisSeedItem;

import java.nio.file.Path;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1836;
import net.minecraft.class_1914;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2588;
import net.minecraft.class_3852;
import net.minecraft.class_3853;
import net.minecraft.class_3962;
import net.minecraft.class_4158;
import net.minecraft.class_5819;
import net.minecraft.class_7923;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import stubs.host.FabricHost;

/** The trader villager, the creative tab, compost chances and item tooltips. */
class TraderTabCompostTest {
    @TempDir
    static Path config;
    static FabricHost host;

    @BeforeAll
    static void boot() {
        host = FabricHost.boot(config);
    }

    static class_2588 content(class_2561 text) {
        // The cast requires the content to be class_2588; any other content throws
        // ClassCastException.
        return (class_2588) text.method_10851();
    }

    /** The translation keys of the lines under the item name, each followed by its first argument's key or value. */
    static List<String> tooltip(class_1799 stack) {
        // Each call makes a new player named reader at class_2338.field_10980.
        List<class_2561> lines = stack.method_7950(class_1792.class_9635.field_51353,
                host.newPlayer("reader", class_2338.field_10980), class_1836.field_41070);
        // subList(1, ...) drops the first line; a line with no arguments ends in a trailing space,
        // as in "highcraft.tooltip.pipe ".
        return lines.subList(1, lines.size()).stream().map(line -> {
            Object[] args = content(line).method_11023();
            // A class_2561 argument gives its translation key and any other argument its toString,
            // so an Integer 90 becomes "90".
            String first = args.length == 0 ? "" : args[0] instanceof class_2561 t ? content(t).method_11022() : args[0].toString();
            return content(line).method_11022() + " " + first;
        }).toList();
    }

    @Test
    void traderWorksAtTheDryingRackAndTradesAtFiveLevels() {
        class_3852 trader = class_7923.field_41195.method_10223(HighCraft.id(ModVillagers.TRADER_NAME));
        class_4158 poi = class_7923.field_41128.method_10223(HighCraft.id(ModVillagers.TRADER_NAME));
        // The profession's predicate must accept the POI registered under the same TRADER_NAME id.
        assertTrue(trader.comp_819().test(class_7923.field_41128.method_47983(poi)));
        // 25 states are expected, among them DRYING_STAGE 4 with LEAF_TYPE 4.
        assertEquals(25, poi.comp_815().size());
        assertTrue(poi.comp_815().contains(ModBlocks.DRYING_RACK.get().method_9564()
                .method_11657(DryingRackBlock.DRYING_STAGE, 4).method_11657(DryingRackBlock.LEAF_TYPE, 4)));

        var levels = class_3853.field_17067.get(trader);
        assertEquals(Set.of(1, 2, 3, 4, 5), new HashSet<>(levels.keySet()));
        levels.values().forEach(offers -> assertTrue(offers.length > 0));
        // Seed 7 makes the generated offers repeatable; both offers draw from this same random.
        class_5819 random = class_5819.method_43049(7);
        class_1914 buy = levels.get(1)[0].method_7246(null, random);
        // Level 1's first offer takes 12 NORMAL leaves for 1 field_8687 with method_8248 of 16;
        // level 5's third takes 40 field_8687 for one LEGENDARY edible, with 2.
        assertEquals("12 " + ModItems.leaves(CannabisTier.NORMAL), buy.method_8246().toString());
        assertEquals("1 " + class_1802.field_8687, buy.method_8250().toString());
        assertEquals(16, buy.method_8248());
        class_1914 sell = levels.get(5)[2].method_7246(null, random);
        assertEquals("40 " + class_1802.field_8687, sell.method_8246().toString());
        assertEquals("1 " + ModItems.edible(CannabisTier.LEGENDARY), sell.method_8250().toString());
        assertEquals(2, sell.method_8248());
    }

    @Test
    void creativeTabListsEveryModItemThenTheHigherTierSeeds() {
        class_1761 tab = class_7923.field_44687.method_10223(HighCraft.id("main"));
        tab.method_47306(new class_1761.class_8128(false));
        List<class_1799> shown = List.copyOf(tab.method_47313());
        // Registered highcraft items must open the tab in registry order; the stacks after them
        // must be seeds only, read by tierOf.
        List<class_1792> registered = class_7923.field_41178.method_10235().stream()
                .filter(id -> id.method_12836().equals(HighCraft.MOD_ID)).map(class_7923.field_41178::method_10223).toList();
        int items = registered.size();
        assertEquals(registered, shown.subList(0, items).stream().map(class_1799::method_7909).toList());
        assertEquals(List.of(CannabisTier.PREMIUM, CannabisTier.PRIMO, CannabisTier.LEGENDARY),
                shown.subList(items, shown.size()).stream().map(CannabisSeedItem::tierOf).toList());
    }

    @Test
    void compostChancesRiseByTier() {
        for (CannabisTier tier : CannabisTier.values()) {
            // Each tier adds 0.05 per ordinal over a base of 0.30 for leaves and 0.50 for dried,
            // so ordinal 3 gives 0.45 and 0.65; the plain seed stays at 0.30.
            float bonus = 0.05F * tier.ordinal();
            assertEquals(0.30F + bonus, class_3962.field_17566.getFloat(ModItems.leaves(tier)), 1e-6);
            assertEquals(0.50F + bonus, class_3962.field_17566.getFloat(ModItems.dried(tier)), 1e-6);
        }
        assertEquals(0.30F, class_3962.field_17566.getFloat(ModItems.CANNABIS_SEED.get()), 1e-6);
    }

    @Test
    void tooltipsNameTheQualityAndWhatTheItemDoes() {
        // The dried item's second line has no argument, hence the trailing space.
        assertEquals(List.of("highcraft.tooltip.quality highcraft.tier.primo", "highcraft.tooltip.dried "),
                tooltip(new class_1799(ModItems.dried(CannabisTier.PRIMO))));
        assertEquals(List.of("highcraft.tooltip.quality highcraft.tier.legendary", "highcraft.tooltip.seed "),
                tooltip(CannabisSeedItem.withTier(CannabisTier.LEGENDARY, 1)));
        // The cookie's duration and onset and the joint's duration are the lines' integer
        // arguments; 90 here and 75 below equal the 1800- and 1500-tick highs in SmokingTest
        // divided by 20.
        assertEquals(List.of("highcraft.tooltip.quality highcraft.tier.primo", "highcraft.tooltip.duration 100",
                "highcraft.tooltip.onset 5"), tooltip(new class_1799(ModItems.cookie(CannabisTier.PRIMO))));
        assertEquals(List.of("highcraft.tooltip.quality highcraft.tier.primo", "highcraft.tooltip.duration 90"),
                tooltip(new class_1799(ModItems.joint(CannabisTier.PRIMO))));
        class_1799 pipe = new class_1799(ModItems.WOOD_PIPE.get());
        assertEquals(List.of("item.highcraft.wood_pipe.empty ", "highcraft.tooltip.pipe "), tooltip(pipe));
        // Setting the loaded-tier component to PREMIUM's ordinal switches the first line to loaded
        // with the tier key and inserts a duration line before the pipe line.
        pipe.method_57379(ModComponents.loadedTier(), CannabisTier.PREMIUM.ordinal());
        assertEquals(List.of("item.highcraft.wood_pipe.loaded highcraft.tier.premium", "highcraft.tooltip.duration 75",
                "highcraft.tooltip.pipe "), tooltip(pipe));
    }
}

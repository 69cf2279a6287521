/*
 * Exercises crop quality in a shared world whose config sets crossbreeding to 100 ticks and the
 * grow lamp to radius 1, every 40 ticks, with 64 attempts. Crops are set directly as block states
 * whose QUALITY is the tier ordinal. They are then driven by random ticks called on the state or
 * by advancing the host clock, and age and tier are read back through the helpers. tierAfterDelay
 * fixes the order: one random tick lets the crop be found, then the tier must hold for 99 ticks
 * and may change on the 100th.
 */
package com.peldefen.highcraft.content;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.peldefen.highcraft.content.block.CannabisCropBlock;
import com.peldefen.highcraft.content.item.CannabisSeedItem;
import com.peldefen.highcraft.registry.ModBlocks;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2302;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import stubs.host.FabricHost;

/** Seeds, crossbreeding and the grow lamp. */
class CropAndLampTest {
    @TempDir
    static Path config;
    static FabricHost host;
    static class_3218 world;

    @BeforeAll
    static void boot() throws Exception {
        // Written before the boot so the host loads these values; 100 and 40 match the tick counts
        // below, and radius 1 decides which lamps are in range.
        Files.writeString(config.resolve("highcraft.json"), "{\"crossbreedDelayTicks\": 100, \"growLampRadius\": 1,"
                + " \"growLampInterval\": 40, \"growLampAttempts\": 64}");
        host = FabricHost.boot(config);
        world = host.overworld();
    }

    @Test
    void premiumSeedPlantsAPremiumCropThatKeepsItsQualityWhileGrowing() {
        class_2338 farmland = new class_2338(0, 0, 0);
        world.method_8501(farmland, class_2246.field_10362.method_9564());
        class_3222 player = host.newPlayer("Farmer", farmland.method_10069(0, 1, 1));
        player.method_6122(class_1268.field_5808, CannabisSeedItem.withTier(CannabisTier.PREMIUM, 2));
        host.useOnBlock(player, class_1268.field_5808, farmland);

        class_2338 pos = farmland.method_10084();
        // Quality 1 is the Premium ordinal, so the seed's tier reaches the planted crop.
        assertEquals(1, world.method_8320(pos).method_11654(CannabisCropBlock.QUALITY));
        // Random ticks run until age 7, capped at 10,000, so slow random growth cannot hang the
        // test; a crop that never ripens fails the age check below.
        for (int i = 0; i < 10_000 && age(pos) < 7; i++) {
            world.method_8320(pos).method_26199(world, pos, world.field_9229);
        }
        assertEquals(7, age(pos));
        assertEquals(CannabisTier.PREMIUM, tier(pos));
    }

    @Test
    void ripeNormalBesideRipeNormalBecomesPremiumAfterTheDelay() {
        class_2338 pos = ripePair(10, CannabisTier.NORMAL);
        assertEquals(CannabisTier.PREMIUM, tierAfterDelay(pos));
        assertEquals(7, age(pos), "it stays ripe");
    }

    @Test
    void primoNeedsARoofAndAGrowLamp() {
        // Primo needs both conditions. The open pair with a lamp beside it and the roofed pair
        // with no lamp both stay Premium, and only the pair under a lamp becomes Primo.
        class_2338 open = ripePair(20, CannabisTier.PREMIUM);
        place(open.method_10067(), ModBlocks.GROW_LAMP.get());
        assertEquals(CannabisTier.PREMIUM, tierAfterDelay(open), "open sky, lamp beside");

        class_2338 roofed = ripePair(30, CannabisTier.PREMIUM);
        // The block at offset (0, 3, 0) roofs this pair, and at radius 1 no lamp reaches it.
        place(roofed.method_10069(0, 3, 0), class_2246.field_10566);
        assertEquals(CannabisTier.PREMIUM, tierAfterDelay(roofed), "roof, no lamp in range");

        class_2338 indoor = ripePair(40, CannabisTier.PREMIUM);
        place(indoor.method_10084(), ModBlocks.GROW_LAMP.get());
        assertEquals(CannabisTier.PRIMO, tierAfterDelay(indoor));
    }

    @Test
    void growLampBonemealsTheCropsBelowItEveryInterval() {
        // Offsets i % 3 - 1 and i / 3 - 1 lay nine age-0 Premium crops in a 3 by 3 one level under
        // the lamp; for example, i = 5 gives (1, -1, 0).
        class_2338 lamp = new class_2338(60, 3, 0);
        List<class_2338> crops = new ArrayList<>();
        for (int i = 0; i < 9; i++) {
            crops.add(lamp.method_10069(i % 3 - 1, -1, i / 3 - 1));
            place(crops.get(i).method_10074(), class_2246.field_10566);
            world.method_8501(crops.get(i), crop(0, CannabisTier.PREMIUM));
        }
        // Placed after the crops, so the 40-tick interval counts from here: 39 ticks must leave
        // every age at 0.
        place(lamp, ModBlocks.GROW_LAMP.get());
        host.tick(39);
        assertEquals(0, crops.stream().mapToInt(CropAndLampTest::age).sum());
        host.tick(1);
        // A summed age of at least 2 shows at least one crop was bonemealed; the tier check shows
        // growth left quality alone.
        assertTrue(crops.stream().mapToInt(CropAndLampTest::age).sum() >= 2, "bonemeal adds 2 to 5 ages to a crop");
        assertTrue(crops.stream().allMatch(at -> tier(at) == CannabisTier.PREMIUM));
    }

    /** A ripe crop of the tier at (x, 1, 0) with a ripe partner of the same tier east of it. */
    private static class_2338 ripePair(int x, CannabisTier tier) {
        class_2338 pos = new class_2338(x, 1, 0);
        for (class_2338 at : new class_2338[] {pos, pos.method_10078()}) {
            // Each crop of the pair gets farmland under it and is set straight to age 7.
            place(at.method_10074(), class_2246.field_10362);
            world.method_8501(at, crop(7, tier));
        }
        return pos;
    }

    /** A random tick finds the crop; the tier may change only once the delay is over. */
    private static CannabisTier tierAfterDelay(class_2338 pos) {
        CannabisTier before = tier(pos);
        // This random tick comes before the clock runs, so the 100-tick delay counts from it.
        world.method_8320(pos).method_26199(world, pos, world.field_9229);
        host.tick(99);
        assertEquals(before, tier(pos), "not before the delay");
        host.tick(1);
        return tier(pos);
    }

    private static class_2680 crop(int age, CannabisTier tier) {
        // QUALITY holds the tier ordinal, so Normal is 0 and Premium 1.
        return ModBlocks.CANNABIS_CROP.get().method_9564()
                .method_11657(class_2302.field_10835, age).method_11657(CannabisCropBlock.QUALITY, tier.ordinal());
    }

    private static CannabisTier tier(class_2338 pos) {
        return CannabisCropBlock.tierOf(world.method_8320(pos));
    }

    private static int age(class_2338 pos) {
        return world.method_8320(pos).method_11654(class_2302.field_10835);
    }

    private static void place(class_2338 pos, class_2248 block) {
        world.method_8501(pos, block.method_9564());
    }
}

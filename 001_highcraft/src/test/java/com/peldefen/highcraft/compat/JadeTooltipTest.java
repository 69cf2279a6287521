/*
 * Boots one Fabric host for the class, places the mod's blocks at separate x positions on the row
 * y 64, z 0, and drives them through the host's block-use path with one player. Each test reads
 * the Jade tooltip at a block and compares it as strings. The world and the player are shared by
 * all the tests, and because each test works at its own x position, its blocks do not meet another
 * test's. The tests cover the drying rack, the bong, the crop, the curing barrel and the rolling
 * table, and they change state either by using items on the block or by setting block states
 * directly.
 */
package com.peldefen.highcraft.compat;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.peldefen.highcraft.content.CannabisTier;
import com.peldefen.highcraft.content.block.CannabisCropBlock;
import com.peldefen.highcraft.content.block.DryingRackBlock;
import com.peldefen.highcraft.registry.ModBlocks;
import com.peldefen.highcraft.registry.ModItems;

import java.nio.file.Path;
import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2302;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5250;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import stubs.host.FabricHost;

/** Jade's tooltip lines, written by the mod's providers as Jade calls them. Lines read key[args]. */
class JadeTooltipTest {
    @TempDir
    static Path config;
    static FabricHost host;
    static class_3218 world;
    static class_3222 player;

    @BeforeAll
    static void boot() {
        host = FabricHost.boot(config);
        world = host.overworld();
        // The player stands a few blocks off the row so that every use goes through the same
        // player.
        player = host.newPlayer("Looker", new class_2338(0, 64, -3));
    }

    static List<String> lines(class_2338 pos) {
        return host.viewers().jadeTooltip(world, pos).stream().map(class_2561::getString).toList();
    }

    /**
     * Sets the block's default state, replacing whatever was at that position.
     */
    static class_2338 place(int x, class_2248 block) {
        class_2338 pos = new class_2338(x, 64, 0);
        world.method_8501(pos, block.method_9564());
        return pos;
    }

    static void use(class_2338 pos, class_1799 held) {
        // The held stack replaces whatever is in the main hand, such as an empty bucket left over
        // from an earlier use.
        player.method_6122(class_1268.field_5808, held);
        host.useOnBlock(player, class_1268.field_5808, pos);
    }

    @Test
    void dryingRackShowsItsBatchAndWhetherItIsInTheSun() {
        world.method_29199(1000);
        class_2338 rack = place(0, ModBlocks.DRYING_RACK.get());
        assertEquals(List.of("highcraft.jade.rack.empty"), lines(rack));
        use(rack, new class_1799(ModItems.leaves(CannabisTier.PREMIUM)));
        assertEquals(List.of("highcraft.jade.rack.drying[1, 4, highcraft.tier.premium]", "highcraft.jade.rack.sunny"), lines(rack));

        // A block two above the rack cuts off its open sky, so the next tooltip turns from sunny
        // to shaded.
        world.method_8501(rack.method_10069(0, 2, 0), class_2246.field_10566.method_9564());
        // Jumps the stage straight to 4 instead of waiting; the tooltip must still name the
        // premium tier that was loaded.
        world.method_8501(rack, world.method_8320(rack).method_11657(DryingRackBlock.DRYING_STAGE, 4));
        assertEquals(List.of("highcraft.jade.rack.ready[highcraft.tier.premium]", "highcraft.jade.rack.shaded"), lines(rack));
    }

    @Test
    void bongShowsItsWaterAndCharge() {
        class_2338 bong = place(4, ModBlocks.BONG.get());
        // A freshly placed bong has FILLED false and CHARGE 0, so both the water line and the
        // charge line read empty.
        assertEquals(List.of("highcraft.jade.bong.no_water", "highcraft.jade.bong.no_charge"), lines(bong));
        use(bong, new class_1799(class_1802.field_8705));
        // The water bucket fills the chamber first, and only then can the dried Primo load it; in
        // the reverse order the dried would pass on without loading.
        use(bong, new class_1799(ModItems.dried(CannabisTier.PRIMO)));
        assertEquals(List.of("highcraft.jade.bong.water", "highcraft.jade.bong.charge[highcraft.tier.primo]"), lines(bong));
    }

    @Test
    void ripeCropNamesItsBreedingChanceIndoorsAndOutdoors() {
        class_2338 young = place(8, ModBlocks.CANNABIS_CROP.get());
        // A young crop is not ripe, so only its quality line appears.
        assertEquals(List.of("highcraft.jade.crop.quality[highcraft.tier.normal]"), lines(young));

        // Age 7 with QUALITY 1 is a ripe Premium crop. Neither copy has a ripe neighbour, so the
        // expected lines do not rest on a crossbreeding partner.
        class_2680 ripePremium = ModBlocks.CANNABIS_CROP.get().method_9564()
                .method_11657(class_2302.field_10835, 7).method_11657(CannabisCropBlock.QUALITY, 1);
        class_2338 outdoors = new class_2338(12, 64, 0);
        class_2338 indoors = new class_2338(20, 64, 0);
        world.method_8501(outdoors, ripePremium);
        world.method_8501(indoors, ripePremium);
        // The lamp two blocks above the indoor crop serves both as the roof that hides the sky and
        // as the lamp within range.
        world.method_8501(indoors.method_10069(0, 2, 0), ModBlocks.GROW_LAMP.get().method_9564());
        String quality = "highcraft.jade.crop.quality[highcraft.tier.premium]";
        assertEquals(List.of(quality, "highcraft.jade.crop.needs_greenhouse"), lines(outdoors));
        assertEquals(List.of(quality, "highcraft.jade.crop.crossbreedable"), lines(indoors));
    }

    @Test
    void curingBarrelCountsDownThenNamesTheCuredTier() {
        class_2338 barrel = place(30, ModBlocks.CURING_BARREL.get());
        assertEquals(List.of("highcraft.jade.barrel.empty"), lines(barrel));
        use(barrel, new class_1799(ModItems.dried(CannabisTier.NORMAL), 5));

        // 18,000 ticks leave 6,000, which is 300 seconds at 20 ticks a second, so 5m 0s; 6,000 of
        // 24,000 is 0.25 of a day, shown as 0.3.
        host.tick(18_000); // three quarters of the default one curing day
        List<class_2561> midway = host.viewers().jadeTooltip(world, barrel);
        assertEquals(List.of("highcraft.jade.barrel.contents[5, highcraft.tier.normal]", "highcraft.jade.barrel.progress[75]",
                "highcraft.jade.barrel.remaining[0.3, 5m 0s]"), midway.stream().map(class_2561::getString).toList());
        // The progress line must carry exactly one formatting.
        assertEquals(List.of(class_124.field_1054), ((class_5250) midway.get(1)).formatting());

        // The last 6,000 ticks complete the day, and the ready line names the tier the Normal
        // batch cures into.
        host.tick(6_000);
        assertEquals(List.of("highcraft.jade.barrel.contents[5, highcraft.tier.normal]",
                "highcraft.jade.barrel.ready_for[highcraft.tier.premium]"), lines(barrel));
    }

    @Test
    void rollingTableAsksForPaperUntilEveryDriedBudHasOne() {
        class_2338 table = place(40, ModBlocks.ROLLING_TABLE.get());
        assertEquals(List.of("highcraft.jade.table.empty"), lines(table));
        use(table, new class_1799(class_1802.field_8407));
        // Two dried buds against one paper leave one bud still without paper.
        use(table, new class_1799(ModItems.dried(CannabisTier.NORMAL)));
        use(table, new class_1799(ModItems.dried(CannabisTier.PRIMO)));
        assertEquals(List.of("highcraft.jade.table.paper[1]", "highcraft.jade.table.dried[2]",
                "highcraft.jade.table.missing_paper[1]"), lines(table));

        // With the second paper every bud has one, and the missing line gives way to the result of
        // six at Premium for the mixed Normal and Primo buds.
        use(table, new class_1799(class_1802.field_8407));
        assertEquals(List.of("highcraft.jade.table.paper[2]", "highcraft.jade.table.dried[2]",
                "highcraft.jade.table.result[6, highcraft.tier.premium]"), lines(table));
    }
}

/*
 * Drives the drying rack and the rolling table through a player's use and random ticks in one
 * shared world. Its config sets every drying chance to 1.0 and two joints per dried, so each tick
 * has one known outcome. Each test takes its own column from freshPos and sets day time and rain
 * with weather before placing anything. Results are read from block state properties, inventory
 * counts across all slots, item entities dropped at a position, and the translation key of the
 * last chat message. Table loads go in as separate uses, and a use with a hand the table does not
 * take rolls the load.
 */
package com.peldefen.highcraft.content;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.peldefen.highcraft.content.block.DryingRackBlock;
import com.peldefen.highcraft.content.block.RollingTableBlock;
import com.peldefen.highcraft.registry.ModBlocks;
import com.peldefen.highcraft.registry.ModItems;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.StreamSupport;

import net.minecraft.class_1268;
import net.minecraft.class_1542;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2588;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import stubs.host.FabricHost;

/** The drying rack and the rolling table, used by a player as in the game. */
class DryingAndRollingTest {
    static final class_1268 MAIN = class_1268.field_5808;
    @TempDir
    static Path config;
    static FabricHost host;
    static class_3218 world;
    /**
     * Counts the columns handed out; holding also uses it in player names, so every player in one
     * test carries the same number.
     */
    static int next;

    @BeforeAll
    static void boot() throws Exception {
        // Every chance at its end, so each random tick does one known thing.
        Files.writeString(config.resolve("highcraft.json"),
                "{\"sunDegradeChance\":1.0,\"shadeDryingChance\":1.0,\"overdryChance\":1.0,\"jointsPerDried\":2}");
        host = FabricHost.boot(config);
        world = host.overworld();
    }

    /** A fresh column far from the others, so no block shades another test's rack. */
    static class_2338 freshPos() {
        // The pre-increment starts at x 100 rather than 0; the third call, for example, returns
        // (300, 64, 0).
        return new class_2338(100 * ++next, 64, 0);
    }

    static class_3222 holding(class_2338 pos, class_1792 item, int count) {
        class_3222 player = host.newPlayer("p" + next, pos.method_10072());
        player.method_6122(MAIN, new class_1799(item, count));
        return player;
    }

    /** The player puts count of the item in the main hand and uses it on the block at pos. */
    static void useWith(class_3222 player, class_2338 pos, class_1792 item, int count) {
        player.method_6122(MAIN, new class_1799(item, count));
        host.useOnBlock(player, MAIN, pos);
    }

    /** Places a new rolling table at pos and has the returned player load it with paper. */
    static class_3222 tableWithPaper(class_2338 pos, int paper) {
        world.method_8501(pos, ModBlocks.ROLLING_TABLE.get().method_9564());
        class_3222 player = holding(pos, class_1802.field_8407, paper);
        host.useOnBlock(player, MAIN, pos);
        return player;
    }

    static void weather(long timeOfDay, boolean rain) {
        // Applied before a rack is placed and ticked; the tests use 1000 as day and 14000 as
        // night.
        world.method_29199(timeOfDay);
        world.method_27910(0, 0, rain, false);
    }

    /** Loads the leaves onto a new rack at pos and gives it three random ticks. */
    static void loadAndDry(class_2338 pos, CannabisTier tier) {
        world.method_8501(pos, ModBlocks.DRYING_RACK.get().method_9564());
        host.useOnBlock(holding(pos, ModItems.leaves(tier), 1), MAIN, pos);
        // Loading sets stage 1, and the rack test shows three ticks take it to READY_STAGE.
        for (int i = 0; i < 3; i++) randomTick(pos);
    }

    static void randomTick(class_2338 pos) {
        world.method_8320(pos).method_26199(world, pos, world.field_9229);
    }

    static int stage(class_2338 pos) {
        return world.method_8320(pos).method_11654(DryingRackBlock.DRYING_STAGE);
    }

    static CannabisTier rackTier(class_2338 pos) {
        return DryingRackBlock.tierOf(world.method_8320(pos));
    }

    static List<class_1799> dropsAt(class_2338 pos) {
        // Keeps only item entities whose block position equals pos exactly; an item that landed
        // one block off is not counted.
        return StreamSupport.stream(world.method_27909().spliterator(), false)
                .filter(e -> e instanceof class_1542 && e.method_24515().equals(pos))
                .map(e -> ((class_1542) e).method_6983()).toList();
    }

    static int count(class_3222 player, class_1792 item) {
        int total = 0;
        // Sums every slot, not just the main hand, so joints spread over several stacks count
        // together.
        for (int slot = 0; slot < player.method_31548().method_5439(); slot++) {
            class_1799 stack = player.method_31548().method_5438(slot);
            if (stack.method_31574(item)) total += stack.method_7947();
        }
        return total;
    }

    @Test
    void rackDriesInTheSunScorchingEachStepAndHarvestsWithAnEmptyHand() {
        weather(1000, false);
        class_2338 pos = freshPos();
        world.method_8501(pos, ModBlocks.DRYING_RACK.get().method_9564());
        class_3222 player = holding(pos, ModItems.leaves(CannabisTier.LEGENDARY), 2);
        host.useOnBlock(player, MAIN, pos);
        // A loaded rack takes no more leaves and reports its progress instead.
        host.useOnBlock(player, MAIN, pos);
        // The second use leaves 1 of the 2 leaves in the hand and sends the drying message
        // instead.
        assertEquals(1, player.method_6047().method_7947());
        assertEquals("block.highcraft.drying_rack.drying", lastKey(player).method_11022());
        assertEquals(1, stage(pos));
        assertEquals(CannabisTier.LEGENDARY, rackTier(pos));

        // In clear daylight with sunDegradeChance 1.0, every tick advances the stage and drops one
        // tier: Legendary at stage 1, Primo at 2, then Normal by READY_STAGE.
        randomTick(pos);
        assertEquals(2, stage(pos));
        assertEquals(CannabisTier.PRIMO, rackTier(pos));
        randomTick(pos);
        randomTick(pos);
        assertEquals(DryingRackBlock.READY_STAGE, stage(pos));
        assertEquals(CannabisTier.NORMAL, rackTier(pos));

        // An empty hand harvests: one dried item of the rack's current tier drops at pos, and the
        // rack returns to its default state.
        player.method_6122(MAIN, class_1799.field_8037);
        host.useOnBlock(player, MAIN, pos);
        List<class_1799> drops = dropsAt(pos);
        assertEquals(1, drops.size());
        assertEquals(ModItems.dried(CannabisTier.NORMAL), drops.get(0).method_7909());
        assertEquals(ModBlocks.DRYING_RACK.get().method_9564(), world.method_8320(pos));
    }

    @Test
    void shadeNightAndRainDryWithoutScorching() {
        weather(1000, false);
        class_2338 shaded = freshPos();
        // The block three levels up shades this rack while it is still day.
        world.method_8501(shaded.method_10069(0, 3, 0), class_2246.field_10566.method_9564());
        loadAndDry(shaded, CannabisTier.LEGENDARY);
        weather(14000, false);
        class_2338 night = freshPos();
        loadAndDry(night, CannabisTier.LEGENDARY);
        weather(1000, true);
        class_2338 rain = freshPos();
        loadAndDry(rain, CannabisTier.LEGENDARY);
        weather(1000, false);
        // Daylight is restored for the next test; each rack must be ready and still Legendary.
        for (class_2338 pos : List.of(shaded, night, rain)) {
            assertEquals(DryingRackBlock.READY_STAGE, stage(pos));
            assertEquals(CannabisTier.LEGENDARY, rackTier(pos), "scorched at " + pos);
        }
    }

    @Test
    void readyBatchOverdriesOneTierPerTickButNeverBelowNormal() {
        weather(14000, false);
        class_2338 pos = freshPos();
        loadAndDry(pos, CannabisTier.PREMIUM);
        // With overdryChance 1.0, each tick on a ready rack drops a tier: Premium becomes Normal,
        // and the next tick leaves LEAF_TYPE at 1, where Normal stops.
        randomTick(pos);
        assertEquals(CannabisTier.NORMAL, rackTier(pos));
        randomTick(pos);
        assertEquals(1, world.method_8320(pos).method_11654(DryingRackBlock.LEAF_TYPE));
        assertEquals(DryingRackBlock.READY_STAGE, stage(pos));
    }

    @Test
    void tableRollsLoadIntoAverageTierJoints() {
        class_2338 pos = freshPos();
        class_3222 player = tableWithPaper(pos, 5);
        useWith(player, pos, ModItems.dried(CannabisTier.PREMIUM), 1);
        useWith(player, pos, ModItems.dried(CannabisTier.LEGENDARY), 1);
        assertEquals(0, player.method_6047().method_7947());

        host.useOnBlock(player, MAIN, pos);
        // Worked: 2 dried use 2 of the 5 papers and, at jointsPerDried 2, give 4 joints; ordinals
        // 1 and 3 average to 2, which is Primo.
        assertEquals(4, count(player, ModItems.joint(CannabisTier.PRIMO)));
        // The three spare papers stay loaded; the herb is used up.
        assertEquals(List.of(true, false), List.of(world.method_8320(pos).method_11654(RollingTableBlock.HAS_PAPER),
                world.method_8320(pos).method_11654(RollingTableBlock.HAS_HERB)));
    }

    @Test
    void jointsThatDoNotFitAreDropped() {
        class_2338 pos = freshPos();
        class_3222 player = tableWithPaper(pos, 5);
        // Five Normal dried take all 5 papers and will roll into 10 joints.
        useWith(player, pos, ModItems.dried(CannabisTier.NORMAL), 5);
        class_1792 joint = ModItems.joint(CannabisTier.NORMAL);
        // Slots 0 to 35 are filled with full joint stacks, then slot 3 is left room for exactly 4.
        for (int slot = 0; slot < 36; slot++) {
            player.method_31548().method_5447(slot, new class_1799(joint, joint.method_7882()));
        }
        player.method_31548().method_5447(3, new class_1799(joint, joint.method_7882() - 4));
        // The table takes no joints, so this rolls: 4 of the 10 joints fit and the other 6 are dropped.
        host.useOnBlock(player, MAIN, pos);
        assertEquals(36 * joint.method_7882(), count(player, joint));
        // The 6 joints that do not fit are expected as a single dropped stack near the player, at
        // the position dropsAt is given.
        assertEquals(List.of("6 " + joint),
                dropsAt(player.method_24515().method_10084()).stream().map(Object::toString).toList());
    }

    @Test
    void shortOfPaperReportsTheShortfallAndTheAverageRoundsDown() {
        class_2338 pos = freshPos();
        class_3222 player = tableWithPaper(pos, 1);
        useWith(player, pos, ModItems.dried(CannabisTier.NORMAL), 2);
        useWith(player, pos, ModItems.dried(CannabisTier.PRIMO), 1);

        host.useOnBlock(player, MAIN, pos);
        class_2588 shortfall = lastKey(player);
        assertEquals("block.highcraft.rolling_table.no_paper", shortfall.method_11022());
        // Worked: 3 dried need 3 papers but 1 is loaded, so the message argument is 2.
        assertArrayEquals(new Object[] {2}, shortfall.method_11023());

        // Two more papers make 3, enough for the 3 dried, which roll into 6 joints at 2 per dried.
        useWith(player, pos, class_1802.field_8407, 2);
        host.useOnBlock(player, MAIN, pos);
        // (0 + 0 + 2) / 3 rounds down to Normal.
        assertEquals(6, count(player, ModItems.joint(CannabisTier.NORMAL)));
        assertEquals(0, count(player, ModItems.joint(CannabisTier.PREMIUM)));
    }

    @Test
    void sneakingTakesTheLoadBackAndBreakingDropsIt() {
        class_2338 pos = freshPos();
        class_3222 player = tableWithPaper(pos, 3);
        useWith(player, pos, ModItems.dried(CannabisTier.PRIMO), 2);

        player.method_5660(true);
        // A sneaking use hands the whole load back: all 3 papers and both dried.
        host.useOnBlock(player, MAIN, pos);
        assertEquals(3, count(player, class_1802.field_8407));
        assertEquals(2, count(player, ModItems.dried(CannabisTier.PRIMO)));

        player.method_5660(false);
        useWith(player, pos, class_1802.field_8407, 3);
        useWith(player, pos, ModItems.dried(CannabisTier.PRIMO), 2);
        // Replacing the table with another block drops its reloaded contents at pos; sorting the
        // strings fixes their order for the comparison.
        world.method_8501(pos, class_2246.field_10124.method_9564());
        List<String> drops = dropsAt(pos).stream().map(Object::toString).sorted().toList();
        assertEquals(List.of("2 " + ModItems.dried(CannabisTier.PRIMO), "3 " + class_1802.field_8407), drops);
    }

    static class_2588 lastKey(class_3222 player) {
        // Casts the last message's content to the translatable type; any other content type throws
        // ClassCastException, and an empty list throws on the index.
        List<net.minecraft.class_2561> messages = player.receivedMessages();
        return (class_2588) messages.get(messages.size() - 1).method_10851();
    }
}

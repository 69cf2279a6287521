/*
 * Boots one Fabric host with a config that sets the tolerance duration penalty, then has players
 * use items and checks effect levels, durations, stack counts, chat message keys and stored
 * tolerance. The static helpers share the host, world and high holder that boot sets up, so boot
 * must run before any test. holding makes a new player for each test, use holds the main-hand use
 * to completion, and tests then tick the host further to reach timed events such as the comedown.
 * Expected durations are derived from PENALTY and the tolerance each test sets.
 */
package com.peldefen.highcraft.content;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.peldefen.highcraft.content.item.PipeItem;
import com.peldefen.highcraft.data.ToleranceData;
import com.peldefen.highcraft.data.ToleranceManager;
import com.peldefen.highcraft.registry.ModEffects;
import com.peldefen.highcraft.registry.ModItems;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.UUID;

import net.minecraft.class_1268;
import net.minecraft.class_1291;
import net.minecraft.class_1294;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2588;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_6880;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import stubs.host.FabricHost;

/** Joints, the blunt, the pipe, edibles and tolerance, used as in the game. */
class SmokingTest {
    static final class_1268 MAIN = class_1268.field_5808;
    static final class_1268 OFF = class_1268.field_5810;
    /**
     * Written into the config in boot and reused to derive expected durations; for example,
     * tolerance 2 shortens the 1800-tick PRIMO joint high to 1800 - 2 * 150 = 1500.
     */
    static final int PENALTY = 150;
    @TempDir
    static Path config;
    static FabricHost host;
    static class_3218 world;
    static class_6880<class_1291> high;
    /**
     * Gives each new player a distinct name; the pre-increment makes the first one smoker1.
     */
    static int players;

    @BeforeAll
    static void boot() throws Exception {
        // The file must exist before FabricHost.boot runs, because the host is started with this
        // directory and the penalty is expected to take effect; the JSON holds only this one key.
        Files.writeString(config.resolve("highcraft.json"), "{\"toleranceDurationPenalty\":" + PENALTY + "}");
        host = FabricHost.boot(config);
        world = host.overworld();
        high = ModEffects.HIGH.holder();
    }

    /**
     * Each call makes a new player at 0, 64, 0 under a fresh name, so tolerance and effects from
     * earlier tests are not read back.
     */
    static class_3222 holding(class_1799 stack) {
        class_3222 player = host.newPlayer("smoker" + ++players, new class_2338(0, 64, 0));
        player.method_6122(MAIN, stack);
        return player;
    }

    /** Right-click with the main hand, then hold it until the use finishes. */
    static void use(class_3222 player) {
        // After the right-click, the host ticks as many times as player.method_6014() returns,
        // which lets the use complete before the test checks its effects.
        host.useItem(player, MAIN);
        host.tick(player.method_6014());
    }

    static int duration(class_3222 player, class_6880<class_1291> effect) {
        return player.method_6112(effect).method_5584();
    }

    static void setTolerance(class_3222 player, int value) {
        // Writes to the world's ToleranceData under the player's UUID and stamps it with
        // world.method_8510() as the current time, without going through an item use.
        ToleranceData.get(world).setTolerance(player.method_5667(), value, world.method_8510());
    }

    static List<String> messageKeys(class_3222 player) {
        // Casts each message's content to class_2588 and takes its key, so a message whose content
        // is another type makes this throw ClassCastException.
        return player.receivedMessages().stream().map(m -> ((class_2588) m.method_10851()).method_11022()).toList();
    }

    @Test
    void jointGivesTheTierHighShortenedByToleranceThenAComedown() {
        class_3222 player = holding(new class_1799(ModItems.joint(CannabisTier.PRIMO), 2));
        // Tolerance 2 drives every expected number below.
        setTolerance(player, 2);
        use(player);
        // Two joints in the hand; the use consumes one.
        assertEquals(1, player.method_6047().method_7947());
        assertEquals(2, player.method_6112(high).method_5578());
        // 1800 - 2 * 150 = 1500 ticks.
        int length = 1800 - 2 * PENALTY;
        assertEquals(length, duration(player, high));
        // Tolerance lengthens this effect to 600 + 2 * 200 = 1000 and shortens the next one to 600
        // - 2 * 150 = 300.
        assertEquals(600 + 2 * 200, duration(player, class_1294.field_5925));
        assertEquals(600 - 2 * 150, duration(player, class_1294.field_5916));
        assertTrue(player.method_6059(class_1294.field_5919));
        // The use raises tolerance from 2 to 3.
        assertEquals(3, ToleranceManager.get(player));

        // The high and field_5909 are gone after exactly length ticks, but the comedown is checked
        // only one tick later.
        host.tick(length);
        assertFalse(player.method_6059(high));
        assertFalse(player.method_6059(class_1294.field_5909));
        host.tick(1);
        // Each comedown effect lasts 400 - 2 * 80 = 240 ticks, so it scales with the tolerance of
        // 2 set before the use, not with the 3 stored after it.
        for (var comedown : List.of(class_1294.field_5903, class_1294.field_5909, class_1294.field_5911)) {
            assertEquals(400 - 2 * 80, duration(player, comedown));
        }
        assertTrue(messageKeys(player).contains("highcraft.message.comedown"));
    }

    @Test
    void filterTipShortensTheBluntSoftensDownsidesAndIsUsedUp() {
        class_3222 player = holding(new class_1799(ModItems.BLUNT.get()));
        // Two filter tips in the off hand; one is spent.
        player.method_6122(OFF, new class_1799(ModItems.FILTER_TIP.get(), 2));
        use(player);
        assertTrue(player.method_6047().method_7960());
        assertEquals(1, player.method_6079().method_7947());
        // With no tolerance, the blunt's 1200-tick high times 0.75 gives 900, and field_5916
        // halves from 600 to 300.
        assertEquals((int) (1200 * 0.75), duration(player, high));
        assertEquals((int) (600 * 0.5), duration(player, class_1294.field_5916));
        // Unlike the unfiltered PRIMO joint, the filtered blunt does not apply field_5919.
        assertFalse(player.method_6059(class_1294.field_5919));
    }

    @Test
    void heavyToleranceFloorsTheHighEvenThroughAFilterAndStaysCapped() {
        class_3222 player = holding(new class_1799(ModItems.joint(CannabisTier.NORMAL)));
        player.method_6122(OFF, new class_1799(ModItems.FILTER_TIP.get()));
        setTolerance(player, 10);
        use(player);
        // 1200 - 10 * 150 is below the floor, and the filter's 0.75 must not take it under again.
        assertEquals(200, duration(player, high));
        assertTrue(messageKeys(player).contains("highcraft.message.abuse"));
        // Tolerance 10 is four past the threshold of 7; the abuse steps stop at three.
        assertEquals(300, duration(player, class_1294.field_38092));
        // Tolerance stays at 10 after the use instead of rising to 11.
        assertEquals(10, ToleranceManager.get(player));

        // A player who has left by then gets no comedown.
        player.method_31472();
        // 201 ticks is one past the 200-tick high, the same offset at which the first test sees
        // its comedown.
        host.tick(201);
        assertFalse(messageKeys(player).contains("highcraft.message.comedown"));
    }

    @Test
    void creativeKeepsJointAndFilterAndARenewedHighPutsOffTheComedown() {
        class_3222 player = holding(new class_1799(ModItems.joint(CannabisTier.NORMAL)));
        player.method_6122(OFF, new class_1799(ModItems.FILTER_TIP.get()));
        // Creative mode: neither the joint nor the filter tip is consumed, as the counts of 1
        // show.
        player.method_31549().field_7477 = true;
        use(player);
        assertEquals(1, player.method_6047().method_7947());
        assertEquals(1, player.method_6079().method_7947());
        assertEquals((int) (1200 * 0.75), duration(player, high));

        // The joint is used again 600 ticks into the 900-tick high, now at tolerance 1: (1200 -
        // 150) * 0.75 = 787.5, truncated to 787.
        host.tick(600);
        use(player);
        int renewed = (int) ((1200 - PENALTY) * 0.75);
        assertEquals(renewed, duration(player, high));
        // More than 900 ticks have passed since the first high began, yet its comedown must not
        // fire because the renewed high replaced it.
        host.tick(301);
        assertFalse(messageKeys(player).contains("highcraft.message.comedown"), "the first high's comedown");
        // 301 + (787 - 300) = 788, one tick past the renewed high, so its comedown message has
        // arrived by now.
        host.tick(renewed - 300);
        assertTrue(messageKeys(player).contains("highcraft.message.comedown"));
    }

    @Test
    void pipeLoadsTheBestDriedAndLosesDurabilityPerSmoke() {
        class_1799 pipe = new class_1799(ModItems.WOOD_PIPE.get());
        class_3222 player = holding(pipe);
        // NORMAL x3 in slot 5 and PREMIUM x2 in slot 6.
        player.method_31548().method_5447(5, new class_1799(ModItems.dried(CannabisTier.NORMAL), 3));
        player.method_31548().method_5447(6, new class_1799(ModItems.dried(CannabisTier.PREMIUM), 2));
        // A bare useItem with no ticks only loads the pipe: it takes one PREMIUM from slot 6,
        // leaves slot 5 untouched and gives no high yet.
        host.useItem(player, MAIN);
        assertEquals(CannabisTier.PREMIUM, PipeItem.loadedTier(pipe));
        assertEquals(1, player.method_31548().method_5438(6).method_7947());
        assertEquals(3, player.method_31548().method_5438(5).method_7947());
        assertFalse(player.method_6059(high));

        // Holding the use to completion smokes the load, giving a 1500-tick high at level 1, one
        // point of damage and an empty load.
        use(player);
        assertEquals(1, player.method_6112(high).method_5578());
        assertEquals(1500, duration(player, high));
        assertEquals(1, pipe.method_7919());
        assertNull(PipeItem.loadedTier(pipe));
    }

    @Test
    void pipeBreaksOnItsLastPointAndWillNotLoadFromAnEmptyInventory() {
        class_1799 pipe = new class_1799(ModItems.WOOD_PIPE.get());
        // Damage is set to the maximum minus one, so the next smoke uses the last point.
        pipe.method_7974(pipe.method_7936() - 1);
        class_3222 player = holding(pipe);
        player.method_31548().method_5447(3, new class_1799(ModItems.dried(CannabisTier.NORMAL)));
        host.useItem(player, MAIN);
        // Load, then smoke: the high applies and the main hand is empty afterwards.
        use(player);
        assertTrue(player.method_6059(high));
        assertTrue(player.method_6047().method_7960());

        // Slot 3's only dried item went into the first load, so the fresh pipe stays unloaded,
        // method_6115 reports false and the requires message is sent.
        class_1799 fresh = new class_1799(ModItems.WOOD_PIPE.get());
        player.method_6122(MAIN, fresh);
        host.useItem(player, MAIN);
        assertNull(PipeItem.loadedTier(fresh));
        assertFalse(player.method_6115());
        assertTrue(messageKeys(player).contains("item.highcraft.wood_pipe.requires"));
    }

    @Test
    void edibleGivesNauseaAndFoodAtOnceAndTheHighAfterOnset() {
        class_3222 player = holding(new class_1799(ModItems.edible(CannabisTier.PREMIUM)));
        // Starting from 10, the edible is expected to bring method_7586 to 14 right away.
        player.method_7344().method_7580(10);
        use(player);
        assertTrue(player.method_6059(class_1294.field_5916));
        assertEquals(14, player.method_7344().method_7586());
        // The high appears exactly 100 ticks after the use: absent at 99, then level 1 lasting
        // 1700 ticks.
        host.tick(99);
        assertFalse(player.method_6059(high));
        host.tick(1);
        assertEquals(1, player.method_6112(high).method_5578());
        assertEquals(1700, duration(player, high));
    }

    @Test
    void toleranceIsPerPlayerDecaysWithTimeCapsAndSurvivesASave() {
        ToleranceData data = ToleranceData.get(world);
        UUID heavy = UUID.randomUUID();
        // Twelve increments at time 1000 still read as 10, so tolerance stops at 10.
        for (int i = 0; i < 12; i++) data.increment(heavy, 1000);
        assertEquals(10, data.getTolerance(heavy, 1000));
        assertEquals(0, data.getTolerance(UUID.randomUUID(), 1000));
        // 23999 ticks later nothing has decayed; 48000 ticks take off two, so decay counts one
        // point per whole 24000 ticks.
        assertEquals(10, data.getTolerance(heavy, 1000 + 23999));
        assertEquals(8, data.getTolerance(heavy, 1000 + 2 * 24000));

        // After method_3782, the entry stored under FILE_ID is rebuilt into a new instance, which
        // must keep both the value and its decay timing.
        host.server().method_3782();
        ToleranceData reloaded = ToleranceData.load(host.server().savedData().get(ToleranceData.FILE_ID), null);
        assertEquals(8, reloaded.getTolerance(heavy, 1000 + 2 * 24000));
        // One more 24000-tick span brings it to 7, so the decay clock survives the reload.
        assertEquals(7, reloaded.getTolerance(heavy, 1000 + 3 * 24000));
    }
}

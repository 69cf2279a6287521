/*
 * Plays the curing barrel and the bong through right-click use on a shared world. The barrel test
 * feeds in stacks, runs the clock to one tick short of 24,000 and then to the full count, and
 * reads the status message and what lands in the main hand. The bong test fills, charges and fires
 * a bong with three players at different distances. It then reads their effects, the block state
 * and the recorded sounds. use replaces the main hand before every use, so each outcome is read
 * from the player's hand or from the passed stack.
 */
package com.peldefen.highcraft.content;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.peldefen.highcraft.content.block.BongBlock;
import com.peldefen.highcraft.registry.ModBlocks;
import com.peldefen.highcraft.registry.ModEffects;
import com.peldefen.highcraft.registry.ModItems;
import com.peldefen.highcraft.registry.ModSounds;

import java.nio.file.Path;

import net.minecraft.class_1268;
import net.minecraft.class_1293;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import stubs.host.FabricHost;

/** The curing barrel and the bong. */
class CuringBarrelAndBongTest {
    @TempDir
    static Path config;
    static FabricHost host;
    static class_3218 world;

    @BeforeAll
    static void boot() {
        host = FabricHost.boot(config);
        world = host.overworld();
    }

    @Test
    void barrelCuresNormalIntoPremiumAfterCuringDaysOnlyAndGivesTheBatchBackToSneakers() {
        class_2338 barrel = new class_2338(0, 1, 0);
        world.method_8501(barrel, ModBlocks.CURING_BARREL.get().method_9564());
        class_3222 player = host.newPlayer("Curer", barrel.method_10072());

        // Primo is refused and stays in the hand, while all 3 Normal go in and leave the hand
        // empty.
        use(player, barrel, new class_1799(ModItems.dried(CannabisTier.PRIMO), 2));
        assertEquals(2, player.method_6047().method_7947(), "Primo is refused");
        use(player, barrel, new class_1799(ModItems.dried(CannabisTier.NORMAL), 3));
        assertTrue(player.method_6047().method_7960());

        // One tick short of 24,000, an empty-hand use only reports that the batch is still curing
        // and hands nothing out.
        host.tick(23_999);
        use(player, barrel, class_1799.field_8037);
        assertTrue(player.receivedMessages().getLast().getString().startsWith("block.highcraft.curing_barrel.curing[1,"));
        assertTrue(player.method_6047().method_7960());

        // The 24,000th tick finishes the cure, so an empty-hand use returns all 3 as Premium.
        host.tick(1);
        use(player, barrel, class_1799.field_8037);
        assertHolds(player, ModItems.dried(CannabisTier.PREMIUM), 3);

        // Sneaking takes a batch back as it went in.
        use(player, barrel, new class_1799(ModItems.dried(CannabisTier.NORMAL), 4));
        // Sneaking stays set after this, so any later use by this player would also sneak.
        player.method_5660(true);
        use(player, barrel, class_1799.field_8037);
        assertHolds(player, ModItems.dried(CannabisTier.NORMAL), 4);
    }

    @Test
    void bongGetsEveryoneInRangeHighAtItsTier() {
        class_2338 bong = new class_2338(20, 1, 0);
        world.method_8501(bong, ModBlocks.BONG.get().method_9564());
        class_3222 user = host.newPlayer("User", bong.method_10072());
        // Players stand 2 and 5 blocks off along x; only the one at 2 is expected in range.
        class_3222 friend = host.newPlayer("Friend", bong.method_10069(2, 0, 0));
        class_3222 faraway = host.newPlayer("Faraway", bong.method_10069(5, 0, 0));

        class_1799 dried = new class_1799(ModItems.dried(CannabisTier.PREMIUM), 2);
        use(user, bong, dried);
        assertEquals(0, world.method_8320(bong).method_11654(BongBlock.CHARGE), "an unfilled bong refuses dried");
        assertEquals(2, dried.method_7947());

        // Using this item fills the bong and leaves the second item in the hand; only then does
        // the bong take one dried.
        use(user, bong, new class_1799(class_1802.field_8705));
        assertTrue(user.method_6047().method_31574(class_1802.field_8550));
        use(user, bong, dried);
        assertEquals(1, dried.method_7947());

        // An empty-hand use fires the charge: each player in range gets HIGH at Premium's
        // amplifier and bong duration, and the bong stays filled with CHARGE back at 0.
        use(user, bong, class_1799.field_8037);
        for (class_3222 player : new class_3222[] {user, friend}) {
            class_1293 high = player.method_6112(ModEffects.HIGH.holder());
            assertEquals(CannabisTier.PREMIUM.amplifier(), high.method_5578());
            assertEquals(CannabisTier.PREMIUM.bongDuration(), high.method_5584());
        }
        assertFalse(faraway.method_6059(ModEffects.HIGH.holder()));
        class_2680 after = world.method_8320(bong);
        assertEquals(0, after.method_11654(BongBlock.CHARGE));
        assertTrue(after.method_11654(BongBlock.FILLED));
        assertTrue(world.soundsPlayed().contains(ModSounds.BONG_BUBBLE.get()));
    }

    /**
     * Overwrites whatever the hand held, so an empty stack here means an empty-hand use.
     */
    private static void use(class_3222 player, class_2338 pos, class_1799 held) {
        player.method_6122(class_1268.field_5808, held);
        host.useOnBlock(player, class_1268.field_5808, pos);
    }

    /** What the barrel hands out lands in the emptied main hand. */
    private static void assertHolds(class_3222 player, class_1792 item, int count) {
        assertTrue(player.method_6047().method_31574(item));
        assertEquals(count, player.method_6047().method_7947());
    }
}

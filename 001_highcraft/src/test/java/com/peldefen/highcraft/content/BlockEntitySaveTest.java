/*
 * Round-trips block entity contents through their save data. A curing barrel and a rolling table
 * are filled through insert, and the compound each one writes is read into a fresh entity of the
 * same block placed at another x. The copy's accessors are then compared with the source. The
 * barrel's clock is run for 1000 ticks first, so the remaining-ticks value that must carry over
 * reflects time already spent.
 */
package com.peldefen.highcraft.content;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.peldefen.highcraft.content.blockentity.CuringBarrelBlockEntity;
import com.peldefen.highcraft.content.blockentity.RollingTableBlockEntity;
import com.peldefen.highcraft.registry.ModBlocks;
import com.peldefen.highcraft.registry.ModItems;

import java.nio.file.Path;

import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import stubs.host.FabricHost;

/** The barrel's and the table's contents survive being saved and loaded (jobs 9 and 10). */
class BlockEntitySaveTest {
    @TempDir
    static Path config;

    @Test
    void contentsSurviveSaveAndLoadAndAnEmptySaveEmpties() {
        FabricHost host = FabricHost.boot(config);
        class_3218 world = host.overworld();
        class_3222 player = host.newPlayer("Saver", new class_2338(0, 1, 5));

        CuringBarrelBlockEntity barrel = place(world, ModBlocks.CURING_BARREL.get(), 0);
        barrel.insert(new class_1799(ModItems.dried(CannabisTier.PREMIUM), 5), player);
        host.tick(1000);
        CuringBarrelBlockEntity reloaded = place(world, ModBlocks.CURING_BARREL.get(), 1);
        // method_38244 gives the source's saved compound and method_58690 reads it into the copy;
        // both get null as their other argument.
        reloaded.method_58690(barrel.method_38244(null), null);
        assertEquals(CannabisTier.PREMIUM, reloaded.tier());
        assertEquals(5, reloaded.count());
        assertEquals(barrel.remainingTicks(), reloaded.remainingTicks(), "the curing clock is kept");

        // An empty barrel writes nothing, and loading that clears what was there.
        reloaded.method_58690(new class_2487(), null);
        // Loading the empty compound must clear the tier the earlier load set.
        assertNull(reloaded.tier());

        RollingTableBlockEntity table = place(world, ModBlocks.ROLLING_TABLE.get(), 2);
        // Paper and two tiers of dried go in as separate inserts; the copy must keep the paper
        // count and a separate count for each tier.
        table.insert(new class_1799(class_1802.field_8407, 4), player);
        table.insert(new class_1799(ModItems.dried(CannabisTier.NORMAL), 2), player);
        table.insert(new class_1799(ModItems.dried(CannabisTier.LEGENDARY), 1), player);
        RollingTableBlockEntity copy = place(world, ModBlocks.ROLLING_TABLE.get(), 3);
        copy.method_58690(table.method_38244(null), null);
        assertEquals(4, copy.paper());
        assertEquals(2, copy.driedOf(CannabisTier.NORMAL));
        assertEquals(1, copy.driedOf(CannabisTier.LEGENDARY));
    }

    /**
     * Sets the block's default state at (x, 1, 0) and returns the block entity the world holds
     * there, cast unchecked to the caller's type; a mismatch surfaces as a ClassCastException
     * where the result is assigned.
     */
    @SuppressWarnings("unchecked")
    private static <T> T place(class_3218 world, class_2248 block, int x) {
        class_2338 pos = new class_2338(x, 1, 0);
        world.method_8501(pos, block.method_9564());
        return (T) world.method_8321(pos);
    }
}

/*
 * Covers two features on a shared booted host and world: using dried Primo on a full cauldron, and
 * the wild cannabis feature. The test expects the cauldron to make butter only with fire beneath
 * it, and never with an empty space or an unlit block there. The wild feature is checked in the
 * biome modification registry and in the worldgen JSON bundled as test resources. cauldronOver
 * builds each cauldron, and use gives the player a fresh stack each time and returns it, so the
 * amount consumed can be read from it.
 */
package com.peldefen.highcraft.content;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.peldefen.highcraft.HighCraft;
import com.peldefen.highcraft.content.block.CannabisCropBlock;
import com.peldefen.highcraft.registry.ModItems;

import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.List;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.minecraft.class_1268;
import net.minecraft.class_1799;
import net.minecraft.class_1972;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3922;
import net.minecraft.class_5556;
import net.minecraft.class_7923;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import stubs.host.FabricHost;

/** Cannabutter in the cauldron, and the wild cannabis feature. */
class CauldronAndWorldgenTest {
    @TempDir
    static Path config;
    /**
     * Booted once for the class; the tests share the world, so each cauldron sits at its own x.
     */
    static FabricHost host;
    static class_3218 world;

    @BeforeAll
    static void boot() {
        host = FabricHost.boot(config);
        world = host.overworld();
    }

    @Test
    void driedOnAWaterCauldronOverFireGivesTwoButter() {
        class_2338 heated = cauldronOver(new class_2338(0, 1, 0), class_2246.field_10036.method_9564());
        class_3222 cook = host.newPlayer("Cook", heated.method_10072());
        // Two dried go in: one is used, the level falls from 3 to 2, and two butter land in
        // inventory slot 1, not the slot still holding the leftover dried.
        class_1799 dried = use(cook, heated, 2);
        assertEquals(1, dried.method_7947());
        assertEquals(2, world.method_8320(heated).method_11654(class_5556.field_27206));
        class_1799 butter = cook.method_31548().method_5438(1);
        assertTrue(butter.method_31574(ModItems.butter(CannabisTier.PRIMO)) && butter.method_7947() == 2);

        // A state of this block with class_3922.field_17352 set to false is the second cold
        // source, and the other cold cauldron has nothing set below it.
        class_2680 unlit = class_2246.field_17350.method_9564().method_11657(class_3922.field_17352, false);
        for (class_2338 cold : List.of(cauldronOver(new class_2338(5, 1, 0), null), cauldronOver(new class_2338(9, 1, 0), unlit))) {
            // Neither cold cauldron may react: the dried stack stays at 2 and the level stays at
            // 3.
            assertEquals(2, use(cook, cold, 2).method_7947());
            assertEquals(3, world.method_8320(cold).method_11654(class_5556.field_27206));
        }
    }

    @Test
    void wildCannabisIsAddedToItsBiomesAndItsDataFilesHoldTogether() throws Exception {
        class_2960 id = HighCraft.id("wild_cannabis");
        // Each of these five biome keys must carry exactly the one wild_cannabis feature and
        // nothing else.
        for (var biome : List.of(class_1972.field_9417, class_1972.field_9440, class_1972.field_35118,
                class_1972.field_9471, class_1972.field_38748)) {
            assertEquals(List.of(id), BiomeModifications.featuresFor(biome).stream().map(k -> k.method_29177()).toList());
        }

        assertEquals(id.toString(), read("placed_feature", id).get("feature").getAsString());
        // Walks the nested configured-feature JSON down to the block state it places; a missing
        // level yields null and the next call throws, failing the test.
        JsonObject state = read("configured_feature", id).getAsJsonObject("config").getAsJsonObject("feature").getAsJsonObject("feature")
                .getAsJsonObject("config").getAsJsonObject("to_place").getAsJsonObject("state");
        // The state's Name must resolve in the block registry to a CannabisCropBlock.
        assertTrue(class_7923.field_41175.method_10223(class_2960.method_60654(state.get("Name").getAsString()))
                instanceof CannabisCropBlock);
        JsonObject properties = state.getAsJsonObject("Properties");
        // Properties are stored as JSON strings: age 7, and quality 0, the Normal ordinal that the
        // other tests' crop states also use.
        assertEquals("7", properties.get("age").getAsString());
        assertEquals("0", properties.get("quality").getAsString());
    }

    /**
     * Sets below beneath pos when it is given, then puts a level-3 cauldron state at pos; a null
     * below leaves whatever was already there.
     */
    private static class_2338 cauldronOver(class_2338 pos, class_2680 below) {
        if (below != null) world.method_8501(pos.method_10074(), below);
        world.method_8501(pos, class_2246.field_27097.method_9564().method_11657(class_5556.field_27206, 3));
        return pos;
    }

    /**
     * The returned stack is the one placed in the hand, so its count shows how much the use
     * consumed.
     */
    private static class_1799 use(class_3222 player, class_2338 pos, int count) {
        class_1799 dried = new class_1799(ModItems.dried(CannabisTier.PRIMO), count);
        player.method_6122(class_1268.field_5808, dried);
        host.useOnBlock(player, class_1268.field_5808, pos);
        return dried;
    }

    /**
     * Loads /data/<namespace>/worldgen/<kind>/<path>.json from the test classpath; a missing
     * resource gives null from getResourceAsStream and fails here.
     */
    private static JsonObject read(String kind, class_2960 id) throws Exception {
        String path = "/data/" + id.method_12836() + "/worldgen/" + kind + "/" + id.method_12832() + ".json";
        byte[] json = CauldronAndWorldgenTest.class.getResourceAsStream(path).readAllBytes();
        return JsonParser.parseString(new String(json, StandardCharsets.UTF_8)).getAsJsonObject();
    }
}

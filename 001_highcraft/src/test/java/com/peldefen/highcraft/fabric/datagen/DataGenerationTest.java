/*
 * Runs the data generator once into a temp folder, then parses single output files to check the
 * language file, a shaped and a smelting recipe, the crop's loot table and which item models get
 * written. read resolves paths against out, which generate sets, so every test depends on generate
 * running first. poolsWhen and props together pick loot pools by their single block-state
 * condition, and path supplies an item's registry path for building expected names.
 */
package com.peldefen.highcraft.fabric.datagen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.peldefen.highcraft.content.CannabisTier;
import com.peldefen.highcraft.registry.ModItems;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.StreamSupport;

import net.minecraft.class_1792;
import net.minecraft.class_7923;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The fabric-datagen entrypoint, run by the host, writes the mod's data as JSON. */
class DataGenerationTest {
    @TempDir
    static Path dir;
    /**
     * Set in generate; the config goes to a sibling folder, so out holds only generated data.
     */
    static Path out;

    @BeforeAll
    static void generate() throws IOException {
        out = dir.resolve("generated");
        stubs.host.FabricHost.datagen(dir.resolve("config"), out);
    }

    static JsonObject read(String file) throws IOException {
        // A missing file or a non-object root throws, which fails the calling test.
        return JsonParser.parseString(Files.readString(out.resolve(file))).getAsJsonObject();
    }

    static String path(class_1792 item) {
        // Only the registry path, without the namespace, so callers prefix highcraft: themselves.
        return class_7923.field_41178.method_10221(item).method_12832();
    }

    @Test
    void languageNamesEveryTierAndTheTab() throws IOException {
        JsonObject lang = read("assets/highcraft/lang/en_us.json");
        assertEquals("HighCraft: Mental Journey", lang.get("itemGroup.highcraft.main").getAsString());
        for (CannabisTier tier : CannabisTier.values()) {
            for (class_1792 item : List.of(ModItems.leaves(tier), ModItems.dried(tier), ModItems.joint(tier),
                    ModItems.edible(tier), ModItems.butter(tier), ModItems.cookie(tier))) {
                // Each tier's six item kinds need an entry, and the key is the failure message, so
                // a missing entry is named.
                assertTrue(lang.has(item.method_7876()), item.method_7876());
            }
        }
        assertEquals("Premium Joint", lang.get(ModItems.joint(CannabisTier.PREMIUM).method_7876()).getAsString());
        // A block item is named through its block.
        assertEquals("Bong", lang.get(ModItems.BONG.get().method_7876()).getAsString());
    }

    @Test
    void premiumJointTakesPremiumDriedAndPaper() throws IOException {
        JsonObject recipe = read("data/highcraft/recipe/premium_joint.json");
        assertEquals("minecraft:crafting_shaped", recipe.get("type").getAsString());
        JsonObject key = recipe.getAsJsonObject("key");
        // Key P is paper and W the premium dried item; one craft yields 2 joints.
        assertEquals("minecraft:paper", key.getAsJsonObject("P").get("item").getAsString());
        assertEquals("highcraft:premium_dried_marijuana", key.getAsJsonObject("W").get("item").getAsString());
        JsonObject result = recipe.getAsJsonObject("result");
        assertEquals("highcraft:premium_joint", result.get("id").getAsString());
        assertEquals(2, result.get("count").getAsInt());
    }

    @Test
    void legendarySmeltingCarriesItsExperience() throws IOException {
        JsonObject recipe = read("data/highcraft/recipe/legendary_dried_marijuana_from_smelting.json");
        assertEquals("minecraft:smelting", recipe.get("type").getAsString());
        // Compared within 1e-6 because the JSON number is read back as a double.
        assertEquals(0.9, recipe.get("experience").getAsDouble(), 1e-6);
        assertEquals("highcraft:legendary_marijuana_leaves", recipe.getAsJsonObject("ingredient").get("item").getAsString());
    }

    /** The pools whose only condition is this block-state test. */
    static List<JsonObject> poolsWhen(JsonObject table, String condition, JsonObject properties) {
        // Pools with any condition count other than one are dropped. For minecraft:inverted, the
        // properties sit inside the nested term object, so test switches to it while the condition
        // name is still read from the outer object.
        return StreamSupport.stream(table.getAsJsonArray("pools").spliterator(), false)
                .map(JsonElement::getAsJsonObject)
                .filter(pool -> pool.getAsJsonArray("conditions").size() == 1)
                .filter(pool -> {
                    JsonObject c = pool.getAsJsonArray("conditions").get(0).getAsJsonObject();
                    JsonObject test = condition.equals("minecraft:inverted") ? c.getAsJsonObject("term") : c;
                    return c.get("condition").getAsString().equals(condition)
                            && test.getAsJsonObject("properties").equals(properties);
                })
                .toList();
    }

    /**
     * Age is always 7, and a negative quality leaves quality out; props(-1) gives the age-only
     * test for unripe drops, while props(2) gives age 7 and quality 2.
     */
    static JsonObject props(int quality) {
        JsonObject p = new JsonObject();
        p.addProperty("age", "7");
        if (quality >= 0) {
            p.addProperty("quality", Integer.toString(quality));
        }
        return p;
    }

    @Test
    void cropDropsByRipenessAndQuality() throws IOException {
        JsonObject table = read("data/highcraft/loot_table/blocks/cannabis_crop.json");
        assertEquals("minecraft:block", table.get("type").getAsString());
        // One inverted age-7 pool covers every unripe crop and drops a plain seed with no
        // functions.
        List<JsonObject> unripe = poolsWhen(table, "minecraft:inverted", props(-1));
        assertEquals(1, unripe.size());
        JsonObject seed = unripe.get(0).getAsJsonArray("entries").get(0).getAsJsonObject();
        assertEquals("highcraft:cannabis_seed", seed.get("name").getAsString());
        assertFalse(seed.has("functions"));

        for (CannabisTier tier : CannabisTier.values()) {
            // A tier's ordinal is its quality value; a ripe crop of that quality has exactly two
            // pools, leaves first and seeds second.
            List<JsonObject> ripe = poolsWhen(table, "minecraft:block_state_property", props(tier.ordinal()));
            assertEquals(2, ripe.size(), tier.name());
            JsonObject leaves = ripe.get(0).getAsJsonArray("entries").get(0).getAsJsonObject();
            assertEquals("highcraft:" + path(ModItems.leaves(tier)), leaves.get("name").getAsString());
            // Leaves use set_count with a uniform count whose maximum is 3.
            JsonObject count = leaves.getAsJsonArray("functions").get(0).getAsJsonObject();
            assertEquals("minecraft:set_count", count.get("function").getAsString());
            assertEquals("minecraft:uniform", count.getAsJsonObject("count").get("type").getAsString());
            assertEquals(3.0, count.getAsJsonObject("count").get("max").getAsDouble());

            JsonObject seeds = ripe.get(1).getAsJsonArray("entries").get(0).getAsJsonObject();
            assertEquals("highcraft:cannabis_seed", seeds.get("name").getAsString());
            String functions = seeds.getAsJsonArray("functions").toString();
            // The functions JSON is searched as text, so only tiers other than NORMAL may carry
            // seed_tier equal to their ordinal, written with no space after the colon.
            assertEquals(tier != CannabisTier.NORMAL, functions.contains("\"highcraft:seed_tier\":" + tier.ordinal()), functions);
        }
    }

    @Test
    void handMadeModelsAreNotGenerated() throws IOException {
        // A generated item model uses the item/generated parent and the item's own texture as
        // layer0.
        JsonObject model = read("assets/highcraft/models/item/premium_dried_marijuana.json");
        assertEquals("minecraft:item/generated", model.get("parent").getAsString());
        assertEquals("highcraft:item/premium_dried_marijuana", model.getAsJsonObject("textures").get("layer0").getAsString());
        for (CannabisTier tier : CannabisTier.values()) {
            // Joints and the four listed items get no generated model, while bong does.
            assertFalse(Files.exists(out.resolve("assets/highcraft/models/item/" + tier.jointId() + ".json")));
        }
        for (String item : List.of("curing_barrel", "rolling_table", "grow_lamp", "wood_pipe")) {
            assertFalse(Files.exists(out.resolve("assets/highcraft/models/item/" + item + ".json")), item);
        }
        assertTrue(Files.exists(out.resolve("assets/highcraft/models/item/bong.json")));
    }
}

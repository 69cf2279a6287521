/*
 * Checks HighCraftConfig loading, once through a booted FabricHost and once through a direct load
 * call. Out-of-range values in highcraft.json must come back clamped and be written back to disk,
 * with missing keys added. An unparsable file must give the default values and stay on disk as it
 * was.
 */
package com.peldefen.highcraft.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import stubs.host.FabricHost;

/** The config file highcraft.json: read at start, clamped, rewritten; a broken file falls back to defaults. */
class ConfigTest {
    /**
     * Shared by the class; the first test writes its file here before booting, so the boot reads
     * that file.
     */
    @TempDir
    static Path config;

    @Test
    void outOfRangeValuesAreClampedAndWrittenBack() throws Exception {
        Files.createDirectories(config);
        Files.writeString(config.resolve("highcraft.json"),
                "{\"maxTolerance\": 500, \"heavyToleranceThreshold\": 900, \"bongRadius\": -4.0,"
                        + " \"shadeDryingChance\": 0.0, \"crossbreedDelayTicks\": 5}");
        FabricHost.boot(config);

        HighCraftConfig loaded = HighCraftConfig.get();
        assertEquals(100, loaded.maxTolerance);
        assertEquals(100, loaded.heavyToleranceThreshold, "bounded by the clamped maxTolerance");
        // Each value moves to the nearest end of its range: -4.0 rises to 0.0, a 0.0 chance rises
        // to 0.01, and 5 delay ticks rise to 20.
        assertEquals(0.0, loaded.bongRadius);
        assertEquals(0.01, loaded.shadeDryingChance);
        assertEquals(20, loaded.crossbreedDelayTicks);

        // The file is parsed again from disk to prove the clamped values were written back, not
        // just held in memory.
        JsonObject written = JsonParser.parseString(Files.readString(config.resolve("highcraft.json"))).getAsJsonObject();
        assertEquals(100, written.get("maxTolerance").getAsInt());
        assertEquals(4, written.get("growLampRadius").getAsInt(), "a missing key is added with its default");
    }

    @Test
    void brokenFileFallsBackToDefaults(@TempDir Path other) throws Exception {
        // A separate temp directory keeps this broken file away from the static one, and load is
        // called directly without booting a host.
        Files.writeString(other.resolve("highcraft.json"), "{\"maxTolerance\": [broken");
        HighCraftConfig.load(other);
        // 10 is the default maxTolerance the test expects after the parse fails.
        assertEquals(10, HighCraftConfig.get().maxTolerance);
        assertTrue(Files.readString(other.resolve("highcraft.json")).contains("broken"), "the broken file is left as it was");
    }
}

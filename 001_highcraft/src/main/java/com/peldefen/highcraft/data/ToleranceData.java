/*
 * Stores a tolerance count for each player in saved data, and lets it decay over game time. Each
 * entry holds a tolerance and the game time of its last update. Decay drops one point for each
 * full toleranceDecayTicks that has elapsed, never going below zero. It is applied lazily, when a
 * value is read or incremented, not on a timer. get always fetches the store through the server's
 * method_30002 level, so all levels share one FILE_ID file. load and method_75 convert the map to
 * and from a list of compound tags stored under "players".
 */
package com.peldefen.highcraft.data;

import com.peldefen.highcraft.config.HighCraftConfig;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_18;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2520;
import net.minecraft.class_3218;
import net.minecraft.class_7225;

public final class ToleranceData extends class_18 {
    public static final String FILE_ID = "highcraft_tolerance";

    private static final String KEY_PLAYERS = "players";
    private static final String KEY_UUID = "uuid";
    private static final String KEY_TOLERANCE = "tolerance";
    private static final String KEY_LAST_USE = "last_use";

    private final Map<UUID, Entry> entries = new HashMap<>();

    /**
     * The constructor creates an empty store and load reads a saved one; the third argument is
     * passed as null.
     */
    public static ToleranceData get(class_3218 level) {
        class_18.class_8645<ToleranceData> type = new class_18.class_8645<>(
                ToleranceData::new,
                ToleranceData::load,
                null);
        return level.method_8503().method_30002()
                .method_17983()
                .method_17924(type, FILE_ID);
    }

    public static ToleranceData load(class_2487 tag, class_7225.class_7874 registries) {
        ToleranceData data = new ToleranceData();
        class_2499 list = tag.method_10554(KEY_PLAYERS, class_2520.field_33260);
        for (int i = 0; i < list.size(); i++) {
            class_2487 entryTag = list.method_10602(i);
            // Tags without a uuid are skipped. If a uuid appears twice, the later tag wins,
            // because put overwrites the earlier entry.
            if (!entryTag.method_25928(KEY_UUID)) {
                continue;
            }
            data.entries.put(entryTag.method_25926(KEY_UUID),
                    new Entry(entryTag.method_10550(KEY_TOLERANCE), entryTag.method_10537(KEY_LAST_USE)));
        }
        return data;
    }

    @Override
    public class_2487 method_75(class_2487 tag, class_7225.class_7874 registries) {
        class_2499 list = new class_2499();
        this.entries.forEach((uuid, entry) -> {
            class_2487 entryTag = new class_2487();
            entryTag.method_25927(KEY_UUID, uuid);
            entryTag.method_10569(KEY_TOLERANCE, entry.tolerance);
            entryTag.method_10544(KEY_LAST_USE, entry.lastUse);
            list.add(entryTag);
        });
        tag.method_10566(KEY_PLAYERS, list);
        return tag;
    }

    /**
     * An unknown player reads as 0, and no entry is created for them. If decay changed the value,
     * the stored tolerance is replaced and lastUse moves to gameTime, so the next decay counts
     * from this read.
     */
    public int getTolerance(UUID player, long gameTime) {
        Entry entry = this.entries.get(player);
        if (entry == null) {
            return 0;
        }
        int decayed = decay(entry, gameTime);
        if (decayed != entry.tolerance) {
            entry.tolerance = decayed;
            entry.lastUse = gameTime;
            method_80();
        }
        return entry.tolerance;
    }

    public void increment(UUID player, long gameTime) {
        Entry entry = this.entries.computeIfAbsent(player, unused -> new Entry(0, gameTime));
        int decayed = decay(entry, gameTime);
        // Decay is applied before the increment. Example: tolerance 5, lastUse 0,
        // toleranceDecayTicks 1000, gameTime 2500 gives 2 steps, so 3 after decay and 4 after the
        // increment, capped at maxTolerance. A new player starts at 0 with lastUse equal to now,
        // so their first value is 1.
        entry.tolerance = Math.min(decayed + 1, HighCraftConfig.get().maxTolerance);
        entry.lastUse = gameTime;
        method_80();
    }

    public void setTolerance(UUID player, int value, long gameTime) {
        // Values outside 0 to maxTolerance are pinned to the nearest bound. The entry is replaced
        // outright, so decay restarts from gameTime.
        int clamped = Math.clamp(value, 0, HighCraftConfig.get().maxTolerance);
        entries.put(player, new Entry(clamped, gameTime));
        method_80();
    }

    private static int decay(Entry entry, long gameTime) {
        long elapsed = gameTime - entry.lastUse;
        long perStep = HighCraftConfig.get().toleranceDecayTicks;
        // Nothing decays until one full step has passed. A gameTime earlier than lastUse gives a
        // negative elapsed time, which also returns the stored value unchanged. perStep must be
        // positive, because the division below throws when it is zero.
        if (elapsed < perStep) {
            return entry.tolerance;
        }
        long steps = elapsed / perStep;
        // The subtraction is done in long, so a very large step count cannot wrap around before
        // Math.max pins the result to 0.
        return (int) Math.max(0L, entry.tolerance - steps);
    }

    private static final class Entry {
        private int tolerance;
        private long lastUse;

        private Entry(int tolerance, long lastUse) {
            this.tolerance = tolerance;
            this.lastUse = lastUse;
        }
    }
}

// Stand-in for Minecraft 1.21.1's net.minecraft.class_1937 (World): block states and block entities by position, entities, time and weather.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class class_1937 implements class_1936 {
    public final boolean field_9236;
    public final class_5819 field_9229;
    protected final Map<class_2338, class_2680> blocks = new HashMap<>();
    protected final Map<class_2338, class_2586> blockEntities = new LinkedHashMap<>();
    protected final List<class_1297> entities = new ArrayList<>();
    private final List<class_3414> sounds = new ArrayList<>();
    protected long time;
    protected long timeOfDay;
    protected boolean raining;

    protected class_1937(boolean isClient, class_5819 random) {
        this.field_9236 = isClient;
        this.field_9229 = random;
    }

    @Override public class_2680 method_8320(class_2338 pos) {
        class_2680 state = blocks.get(pos);
        return state == null ? class_2246.field_10124.method_9564() : state;
    }

    @Override public class_2586 method_8321(class_2338 pos) { return blockEntities.get(pos); }

    public boolean method_8501(class_2338 pos, class_2680 state) { return method_8652(pos, state, 3); }

    /** Places the state; the old state hears it is replaced, and a block-entity block gets its block entity. */
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        class_2680 old = method_8320(pos);
        if (old == state) return false;
        if (state.method_26215()) blocks.remove(pos); else blocks.put(pos, state);
        if (!field_9236) old.method_26197(this, pos, state, false);
        if (state.method_26204() instanceof class_2343 provider
                && (blockEntities.get(pos) == null || !old.method_27852(state.method_26204()))) {
            class_2586 created = provider.method_10123(pos, state);
            if (created != null) method_8438(created);
        }
        return true;
    }

    public void method_8438(class_2586 blockEntity) {
        blockEntity.method_31662(this);
        blockEntities.put(blockEntity.method_11016(), blockEntity);
    }

    public void method_8544(class_2338 pos) {
        class_2586 removed = blockEntities.remove(pos);
        if (removed != null) removed.method_11012();
    }

    public boolean method_8649(class_1297 entity) {
        entities.add(entity);
        return true;
    }

    public List<? extends class_1657> method_18456() {
        return entities.stream().filter(e -> e instanceof class_1657 && !e.method_31481()).map(e -> (class_1657) e).toList();
    }

    @Override public void method_8396(class_1657 source, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
        sounds.add(sound);
    }

    /** The sounds played so far, in order (recorded by the stand-in; nothing is heard). */
    public List<class_3414> soundsPlayed() { return Collections.unmodifiableList(sounds); }

    @Override public void method_8406(class_2394 particle, double x, double y, double z, double vx, double vy, double vz) {
    }

    @Override public void method_39279(class_2338 pos, class_2248 block, int delay) {
    }

    public long method_8510() { return time; }

    /**
     * Decided here by time of day alone, the first half of each 24000-tick day; the game uses
     * ambient darkness, so dusk, dawn and storms differ.
     */
    public boolean method_8530() { return Math.floorMod(timeOfDay, 24000L) < 12000L; }

    public boolean method_8419() { return raining; }

    /** The brighter of sky light (15 less the darkness, if nothing stands above pos) and block light (luminance less the steps to pos). */
    @Override public int method_22335(class_2338 pos, int ambientDarkness) {
        int light = method_8311(pos.method_10084()) ? 15 - ambientDarkness : 0;
        for (Map.Entry<class_2338, class_2680> entry : blocks.entrySet()) {
            class_2338 at = entry.getKey();
            int steps = Math.abs(at.method_10263() - pos.method_10263()) + Math.abs(at.method_10264() - pos.method_10264())
                    + Math.abs(at.method_10260() - pos.method_10260());
            light = Math.max(light, entry.getValue().method_26213() - steps);
        }
        return Math.max(0, light);
    }

    /** Open sky: no block at or above pos in its column. */
    @Override public boolean method_8311(class_2338 pos) {
        // Any stored block shades the column here, glass or leaves included, unlike the game's
        // sky-light check.
        for (class_2338 other : blocks.keySet()) {
            if (other.method_10263() == pos.method_10263() && other.method_10260() == pos.method_10260()
                    && other.method_10264() >= pos.method_10264()) {
                return false;
            }
        }
        return true;
    }
}

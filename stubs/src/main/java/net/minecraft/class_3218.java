// Stand-in for Minecraft 1.21.1's net.minecraft.class_3218 (ServerWorld): ticks time, scheduled and random block ticks, block entities and entities.
package net.minecraft;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.function.BooleanSupplier;

import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 {
    /** Vanilla's default randomTickSpeed: random ticks per 16x16x16 section per tick. */
    private static final int RANDOM_TICK_SPEED = 3;

    private final MinecraftServer server;
    private final class_26 persistentStateManager;
    private final List<ScheduledTick> scheduledTicks = new ArrayList<>();

    public class_3218(MinecraftServer server, class_26 persistentStateManager, long seed) {
        super(false, class_5819.method_43049(seed));
        this.server = server;
        this.persistentStateManager = persistentStateManager;
    }

    @Override public MinecraftServer method_8503() { return server; }

    public class_26 method_17983() { return persistentStateManager; }

    /** A tick already queued for the same block at pos is not queued again. */
    @Override public void method_39279(class_2338 pos, class_2248 block, int delay) {
        if (scheduledTicks.stream().noneMatch(t -> t.pos().equals(pos) && t.block() == block)) {
            scheduledTicks.add(new ScheduledTick(pos, block, time + delay));
        }
    }

    public void method_29199(long timeOfDay) { this.timeOfDay = timeOfDay; }

    /**
     * Only the raining flag is kept; vanilla also stores the clear and rain durations and the
     * thundering flag.
     */
    public void method_27910(int clearDuration, int rainDuration, boolean raining, boolean thundering) {
        this.raining = raining;
    }

    /**
     * Sends nothing and returns count; vanilla sends the particles to nearby players and returns
     * how many players got them.
     */
    public int method_14199(class_2394 particle, double x, double y, double z, int count,
            double dx, double dy, double dz, double speed) {
        return count;
    }

    public Iterable<class_1297> method_27909() { return List.copyOf(entities); }

    @SuppressWarnings("unchecked")
    @Override public List<class_3222> method_18456() {
        return (List<class_3222>) (List<?>) super.method_18456().stream().filter(p -> p instanceof class_3222).toList();
    }

    /** One game tick: time, due scheduled ticks, random ticks, entities, then block-entity tickers. */
    public void method_18765(BooleanSupplier shouldKeepTicking) {
        time++;
        timeOfDay++;
        List<ScheduledTick> due = new ArrayList<>();
        for (Iterator<ScheduledTick> it = scheduledTicks.iterator(); it.hasNext(); ) {
            ScheduledTick tick = it.next();
            if (tick.due() <= time) {
                due.add(tick);
                it.remove();
            }
        }
        for (ScheduledTick tick : due) {
            class_2680 state = method_8320(tick.pos());
            if (state.method_27852(tick.block())) state.method_26192(this, tick.pos(), field_9229);
        }
        // Each stored block gets its own 3-in-4096 chance; vanilla instead picks randomTickSpeed
        // random positions in each chunk section.
        for (class_2338 pos : List.copyOf(blocks.keySet())) {
            class_2680 state = method_8320(pos);
            if (state.method_26229() && field_9229.method_43048(4096) < RANDOM_TICK_SPEED) {
                state.method_26199(this, pos, field_9229);
            }
        }
        for (class_1297 entity : List.copyOf(entities)) {
            if (!entity.method_31481()) entity.method_5773();
        }
        entities.removeIf(class_1297::method_31481);
        for (class_2586 blockEntity : List.copyOf(blockEntities.values())) {
            if (blockEntity.method_11015()) continue;
            tickBlockEntity(blockEntity);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void tickBlockEntity(class_2586 blockEntity) {
        class_2680 state = method_8320(blockEntity.method_11016());
        class_5558 ticker = state.method_31708(this, (class_2591) blockEntity.method_11017());
        if (ticker != null) ticker.tick(this, blockEntity.method_11016(), state, blockEntity);
    }

    private record ScheduledTick(class_2338 pos, class_2248 block, long due) {
    }
}

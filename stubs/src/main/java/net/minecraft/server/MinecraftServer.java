// Stand-in for Minecraft 1.21.1's net.minecraft.server.MinecraftServer: one overworld, a tick counter and saved data.
package net.minecraft.server;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import net.minecraft.class_2487;
import net.minecraft.class_26;
import net.minecraft.class_3218;

public class MinecraftServer {
    private final Map<String, class_2487> savedData;
    private final class_3218 overworld;
    private int ticks;

    /** savedData stands in for the save folder's data files; pass the same map to reopen a world. */
    public MinecraftServer(Map<String, class_2487> savedData, long seed) {
        this.savedData = savedData;
        this.overworld = new class_3218(this, new class_26(savedData), seed);
    }

    public MinecraftServer() {
        this(new HashMap<>(), 0L);
    }

    public int method_3780() { return ticks; }

    public class_3218 method_30002() { return overworld; }

    public void method_3748(BooleanSupplier shouldKeepTicking) {
        ticks++;
        overworld.method_18765(shouldKeepTicking);
    }

    /** Stops the server: saved data is written. */
    public void method_3782() {
        overworld.method_17983().method_17916();
    }

    public Map<String, class_2487> savedData() { return savedData; }
}

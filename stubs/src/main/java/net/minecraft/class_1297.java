// Stand-in for Minecraft 1.21.1's net.minecraft.class_1297 (Entity): position, facing, age and life in a world.
package net.minecraft;

import java.util.UUID;

public abstract class class_1297 {
    public int field_6012;
    private final class_1937 world;
    private final UUID uuid = UUID.randomUUID();
    private double x;
    private double y;
    private double z;
    private float pitch;
    private float yaw;
    private boolean removed;
    private boolean sneaking;

    protected class_1297(class_1937 world) {
        this.world = world;
    }

    public class_1937 method_37908() { return world; }
    public UUID method_5667() { return uuid; }
    public double method_23317() { return x; }
    public double method_23321() { return z; }
    /**
     * The eye height is a fixed 1.62 here, while the game uses each entity's own eye height.
     */
    public double method_23320() { return y + 1.62; }

    public double method_5707(class_243 vector) { return new class_243(x, y, z).method_1025(vector); }

    public class_2338 method_24515() {
        return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public void method_5814(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /** The unit vector the entity faces, from its pitch and yaw. */
    public class_243 method_5828(float tickDelta) {
        // The tickDelta is ignored, and pitch and yaw are never set here, so this always gives (0,
        // 0, 1).
        double p = Math.toRadians(pitch);
        double w = -Math.toRadians(yaw);
        return new class_243(Math.sin(w) * Math.cos(p), -Math.sin(p), Math.cos(w) * Math.cos(p));
    }

    public boolean method_31481() { return removed; }
    public boolean method_5805() { return !removed; }
    public void method_31472() { removed = true; }
    public boolean method_5715() { return sneaking; }
    public void method_5660(boolean sneaking) { this.sneaking = sneaking; }

    public void method_5773() { field_6012++; }
}

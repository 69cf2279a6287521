// Stand-in for Minecraft 1.21.1's net.minecraft.class_2338 (BlockPos).
package net.minecraft;

public class class_2338 extends class_2382 {
    public static final class_2338 field_10980 = new class_2338(0, 0, 0);

    public class_2338(int x, int y, int z) {
        super(x, y, z);
    }

    /**
     * Always allocates a new position, even for a zero offset, where the game returns this one.
     */
    public class_2338 method_10069(int dx, int dy, int dz) {
        return new class_2338(method_10263() + dx, method_10264() + dy, method_10260() + dz);
    }

    public class_2338 method_10093(class_2350 direction) {
        return method_10069(direction.method_10148(), direction.method_10164(), direction.method_10165());
    }

    public class_243 method_46558() { return class_243.method_24953(this); }

    public class_2338 method_10084() { return method_10069(0, 1, 0); }
    public class_2338 method_10074() { return method_10069(0, -1, 0); }
    public class_2338 method_10095() { return method_10069(0, 0, -1); }
    public class_2338 method_10072() { return method_10069(0, 0, 1); }
    public class_2338 method_10067() { return method_10069(-1, 0, 0); }
    public class_2338 method_10078() { return method_10069(1, 0, 0); }
}

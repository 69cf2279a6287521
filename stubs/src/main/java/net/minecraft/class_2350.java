// Stand-in for Minecraft 1.21.1's net.minecraft.class_2350 (Direction).
package net.minecraft;

public enum class_2350 {
    /**
     * Down is absent, unlike the game's six directions.
     */
    field_11036(0, 1, 0), field_11043(0, 0, -1),
    field_11035(0, 0, 1), field_11039(-1, 0, 0), field_11034(1, 0, 0);

    private final int x;
    private final int y;
    private final int z;

    class_2350(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int method_10148() { return x; }
    public int method_10164() { return y; }
    public int method_10165() { return z; }
}

// Stand-in for Minecraft 1.21.1's net.minecraft.class_2586 (BlockEntity): data kept at a block position, saved as NBT.
package net.minecraft;

public abstract class class_2586 {
    private final class_2591<?> type;
    protected class_1937 field_11863;
    protected final class_2338 field_11867;
    private boolean removed;

    /**
     * The state is only checked, not kept; the game also stores it as the cached state.
     */
    public class_2586(class_2591<?> type, class_2338 pos, class_2680 state) {
        if (!type.method_20526(state)) throw new IllegalStateException("Invalid block entity " + getClass().getSimpleName() + " state at " + pos + ", got " + state);
        this.type = type;
        this.field_11867 = pos;
    }

    protected void method_11007(class_2487 nbt, class_7225.class_7874 registries) {
    }

    protected void method_11014(class_2487 nbt, class_7225.class_7874 registries) {
    }

    public final class_2487 method_38244(class_7225.class_7874 registries) {
        class_2487 nbt = new class_2487();
        method_11007(nbt, registries);
        return nbt;
    }

    public final void method_58690(class_2487 nbt, class_7225.class_7874 registries) {
        method_11014(nbt, registries);
    }

    /** The game marks the chunk for saving; nothing is saved per chunk here. */
    public void method_5431() {
    }

    public void method_31662(class_1937 world) { this.field_11863 = world; }
    public class_2338 method_11016() { return field_11867; }
    public class_2591<?> method_11017() { return type; }
    public void method_11012() { removed = true; }
    public boolean method_11015() { return removed; }
}

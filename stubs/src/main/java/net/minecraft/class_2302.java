// Stand-in for Minecraft 1.21.1's net.minecraft.class_2302 (CropBlock): ages 0 to 7 on random ticks and by bone meal, on farmland.
package net.minecraft;

import com.mojang.serialization.MapCodec;

public class class_2302 extends class_2261 implements class_2256 {
    public static final MapCodec<class_2302> field_46329 = method_54094(class_2302::new);
    public static final int field_31079 = 7;
    public static final class_2758 field_10835 = class_2758.method_11867("age", 0, 7);

    public class_2302(class_4970.class_2251 settings) {
        super(settings);
        method_9590(field_10647.method_11664().method_11657(method_9824(), 0));
    }

    @Override public MapCodec<? extends class_2302> method_53969() { return field_46329; }

    @Override protected boolean method_9695(class_2680 floor, class_1922 world, class_2338 pos) {
        return floor.method_27852(class_2246.field_10362);
    }

    @Override protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(field_10835);
    }

    protected class_2758 method_9824() { return field_10835; }

    public int method_9827() { return field_31079; }

    public int method_9829(class_2680 state) { return state.method_11654(method_9824()); }

    /** As in the game, the new state starts from the default state. */
    public class_2680 method_9828(int age) { return method_9564().method_11657(method_9824(), age); }

    public final boolean method_9825(class_2680 state) { return method_9829(state) >= method_9827(); }

    @Override protected boolean method_9542(class_2680 state) { return !method_9825(state); }

    /** Farmland below gives more moisture; the stand-in has no light, so crops always have enough. */
    protected static float method_9830(class_2248 block, class_1922 world, class_2338 pos) {
        // The game sums moisture over the 3x3 farmland below; here only the block directly below
        // counts, so 4 gives a 1 in 7 chance per random tick.
        return world.method_8320(pos.method_10074()).method_27852(class_2246.field_10362) ? 4.0F : 1.0F;
    }

    @Override protected void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        int age = method_9829(state);
        if (age < method_9827()) {
            float moisture = method_9830(this, world, pos);
            if (random.method_43048((int) (25.0F / moisture) + 1) == 0) {
                world.method_8652(pos, method_9828(age + 1), 2);
            }
        }
    }

    /**
     * Gives 2 to 4 here, where the game's bone meal gives 2 to 5.
     */
    protected int method_9831(class_1937 world) { return 2 + world.field_9229.method_43048(3); }

    public void method_9826(class_1937 world, class_2338 pos, class_2680 state) {
        int age = Math.min(method_9829(state) + method_9831(world), method_9827());
        world.method_8652(pos, method_9828(age), 2);
    }

    protected class_1935 method_9832() { return class_1802.field_8317; }

    @Override public boolean method_9651(class_4538 world, class_2338 pos, class_2680 state) { return !method_9825(state); }

    @Override public boolean method_9650(class_1937 world, class_5819 random, class_2338 pos, class_2680 state) { return true; }

    @Override public void method_9652(class_3218 world, class_5819 random, class_2338 pos, class_2680 state) {
        method_9826(world, pos, state);
    }
}

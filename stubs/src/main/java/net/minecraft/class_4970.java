// Stand-in for Minecraft 1.21.1's net.minecraft.class_4970 (AbstractBlock): the overridable block behaviour, with vanilla defaults.
package net.minecraft;

import com.mojang.serialization.MapCodec;

import java.util.Map;
import java.util.function.Function;
import java.util.function.ToIntFunction;

public abstract class class_4970 {
    protected final class_2251 field_23155;

    protected class_4970(class_2251 settings) {
        this.field_23155 = settings;
    }

    protected abstract MapCodec<? extends class_2248> method_53969();

    protected static <B extends class_2248> MapCodec<B> method_54094(Function<class_2251, B> factory) {
        return new MapCodec<>(factory);
    }

    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return class_259.method_1077();
    }

    protected boolean method_9579(class_2680 state, class_1922 world, class_2338 pos) { return false; }

    protected int method_9505(class_2680 state, class_1922 world, class_2338 pos) { return 15; }

    protected class_9062 method_55765(class_1799 stack, class_2680 state, class_1937 world, class_2338 pos,
            class_1657 player, class_1268 hand, class_3965 hit) {
        return class_9062.field_47731;
    }

    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        return class_1269.field_5811;
    }

    protected void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
    }

    protected void method_9588(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
    }

    protected boolean method_9542(class_2680 state) { return field_23155.randomTicks; }

    /** Removes the block entity when the block itself is replaced. */
    protected void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) {
        if (state.method_26204() instanceof class_2343 && !state.method_27852(newState.method_26204())) {
            world.method_8544(pos);
        }
    }

    protected boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) { return true; }

    protected class_2464 method_9604(class_2680 state) { return class_2464.field_11458; }

    /** Stand-in for AbstractBlock.Settings: only luminance and random ticking change behaviour here. */
    public static class class_2251 {
        boolean randomTicks;
        ToIntFunction<class_2680> luminance = state -> 0;

        public static class_2251 method_9637() { return new class_2251(); }

        public class_2251 method_9640() { randomTicks = true; return this; }
        public class_2251 method_9631(ToIntFunction<class_2680> luminance) { this.luminance = luminance; return this; }
        /**
         * These setters, down to method_50013, store nothing and return the builder; vanilla
         * Settings records each value.
         */
        public class_2251 method_22488() { return this; }
        public class_2251 method_9634() { return this; }
        public class_2251 method_9618() { return this; }
        public class_2251 method_9626(class_2498 sounds) { return this; }
        public class_2251 method_50012(class_3619 behavior) { return this; }
        public class_2251 method_9632(float strength) { return this; }
        public class_2251 method_9629(float hardness, float resistance) { return this; }
        public class_2251 method_29292() { return this; }
        public class_2251 method_50013() { return this; }
    }

    /** Stand-in for AbstractBlock.AbstractBlockState: a block state that forwards to its block. */
    public abstract static class class_4971 extends class_2688<class_2248, class_2680> {
        protected class_4971(class_2248 block, Map<class_2769<?>, Comparable<?>> values) {
            super(block, values);
        }

        protected abstract class_2680 method_26233();

        public class_2248 method_26204() { return field_24739; }

        public boolean method_27852(class_2248 block) { return field_24739 == block; }

        /**
         * Only this one air block counts; vanilla checks the block's air setting, so cave air and
         * void air also count.
         */
        public boolean method_26215() { return field_24739 == class_2246.field_10124; }

        public int method_26213() { return field_24739.field_23155.luminance.applyAsInt(method_26233()); }

        public class_9062 method_55780(class_1799 stack, class_1937 world, class_1657 player, class_1268 hand, class_3965 hit) {
            return field_24739.method_55765(stack, method_26233(), world, hit.method_17777(), player, hand, hit);
        }

        public class_1269 method_55781(class_1937 world, class_1657 player, class_3965 hit) {
            return field_24739.method_55766(method_26233(), world, hit.method_17777(), player, hit);
        }

        public void method_26199(class_3218 world, class_2338 pos, class_5819 random) {
            field_24739.method_9514(method_26233(), world, pos, random);
        }

        public void method_26192(class_3218 world, class_2338 pos, class_5819 random) {
            field_24739.method_9588(method_26233(), world, pos, random);
        }

        public boolean method_26229() { return field_24739.method_9542(method_26233()); }

        public void method_26197(class_1937 world, class_2338 pos, class_2680 newState, boolean moved) {
            field_24739.method_9536(method_26233(), world, pos, newState, moved);
        }

        public boolean method_26184(class_4538 world, class_2338 pos) {
            return field_24739.method_9558(method_26233(), world, pos);
        }

        @SuppressWarnings("unchecked")
        public <T extends class_2586> class_5558<T> method_31708(class_1937 world, class_2591<T> type) {
            return field_24739 instanceof class_2343 provider ? provider.method_31645(world, method_26233(), type) : null;
        }
    }
}

package com.peldefen.highcraft.content.block;

import com.peldefen.highcraft.content.blockentity.CuringBarrelBlockEntity;
import com.peldefen.highcraft.registry.ModBlockEntities;
import com.mojang.serialization.MapCodec;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2464;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2758;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5558;
import net.minecraft.class_9062;

import org.jetbrains.annotations.Nullable;

/**
 * Curing barrel block.
 *
 * Dried marijuana is inserted by using it on the barrel; using it with an empty
 * hand collects the cured batch (or reports the days left), or takes the batch
 * back while sneaking.
 */
public class CuringBarrelBlock extends class_2237 {
    /**
     * Serializes the block by building a fresh instance from the block properties.
     */
    public static final MapCodec<CuringBarrelBlock> CODEC = method_54094(CuringBarrelBlock::new);
    /**
     * 0 is empty, 1 is curing and 2 is ready. The block entity keeps it in step with its batch.
     */
    public static final class_2758 CURE_STAGE =
            class_2758.method_11867("cure_stage", 0, 2);

    public CuringBarrelBlock(class_4970.class_2251 properties) {
        super(properties);
        method_9590(method_9595().method_11664()
                .method_11657(CURE_STAGE, 0));
    }

    @Override public MapCodec<? extends class_2237> method_53969() {
        return CODEC;
    }

    @Override protected class_2464 method_9604(class_2680 state) {
        return class_2464.field_11458;
    }

    @Override
    protected void method_9515(
            class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(CURE_STAGE);
    }

    @Override public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new CuringBarrelBlockEntity(pos, state);
    }

    @Override @Nullable
    public <T extends class_2586> class_5558<T> method_31645(
            class_1937 level, class_2680 state, class_2591<T> type) {
        // The stage refresh runs on the server only.
        return level.field_9236 ? null : method_31618(
                type, ModBlockEntities.curingBarrel(), CuringBarrelBlockEntity::serverTick);
    }

    @Override
    protected class_9062 method_55765(
            class_1799 stack,
            class_2680 state,
            class_1937 level,
            class_2338 pos,
            class_1657 player,
            class_1268 hand,
            class_3965 hit) {
        // An item the barrel won't take passes on to the empty-hand use.
        if (!(level.method_8321(pos) instanceof CuringBarrelBlockEntity
                barrel)) return class_9062.field_47731;
        if (!barrel.canAccept(stack)) return class_9062.field_47731;
        // Only the server changes the contents; the client just reports success.
        if (!level.field_9236) barrel.insert(stack, player);
        return class_9062.method_55644(level.field_9236);
    }

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 level,
                                      class_2338 pos, class_1657 player,
                                      class_3965 hit) {
        if (!(level.method_8321(pos) instanceof CuringBarrelBlockEntity
                barrel)) return class_1269.field_5811;
        if (!level.field_9236) {
            if (player.method_21823()) barrel.retrieve(player);
            else barrel.takeOrReport(player);
        }
        return class_1269.method_29236(level.field_9236);
    }

    @Override protected void method_9536(class_2680 state, class_1937 level,
                                         class_2338 pos, class_2680 newState,
                                         boolean isMoving) {
        // Only replacing the block drops the batch; a CURE_STAGE change keeps it.
        if (!state.method_27852(newState.method_26204())
                && level.method_8321(pos) instanceof CuringBarrelBlockEntity
                barrel) {
            barrel.dropContents(level, pos);
        }
        // Runs after dropping, so the block entity is still there to read.
        super.method_9536(state, level, pos, newState, isMoving);
    }
}

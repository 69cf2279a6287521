/*
 * Keeps three display properties in the block state and passes every interaction to the
 * RollingTableBlockEntity at the same position, which method_10123 creates for each placed table.
 * Using an item first checks canAccept and then inserts it. Using the table without an item
 * retrieves the contents if method_21823 is true on the player, and otherwise rolls them. When the
 * block is replaced by a different block, dropContents runs before the superclass cleanup.
 */
package com.peldefen.highcraft.content.block;

import com.peldefen.highcraft.content.CannabisTier;
import com.peldefen.highcraft.content.blockentity.RollingTableBlockEntity;
import com.mojang.serialization.MapCodec;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2464;
import net.minecraft.class_2586;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2746;
import net.minecraft.class_2758;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_9062;

/**
 * Rolling table block.
 *
 * Items are inserted by using them on the table; using it with an empty hand
 * rolls the contents, or retrieves them while sneaking.
 */
public class RollingTableBlock extends class_2237 {
    public static final MapCodec<RollingTableBlock> CODEC = method_54094(RollingTableBlock::new);
    public static final class_2746 HAS_PAPER =
            class_2746.method_11825("has_paper");
    public static final class_2746 HAS_HERB =
            class_2746.method_11825("has_herb");
    /**
     * The range runs from 0 to values().length - 1, so there is one value per CannabisTier
     * constant; with three constants the property allows 0, 1 and 2.
     */
    public static final class_2758 HERB_TIER =
            class_2758.method_11867(
                    "herb_tier", 0, CannabisTier.values().length - 1);

    /**
     * The box covers the full width and depth but only 13 of 16 units of height, and method_9530
     * returns it for every state.
     */
    private static final class_265 SHAPE =
            class_2248.method_9541(0.0D, 0.0D, 0.0D, 16.0D, 13.0D, 16.0D);

    public RollingTableBlock(class_4970.class_2251 properties) {
        super(properties);
        // The default state has no paper, no herb and tier 0, and it can only set properties that
        // method_9515 adds to the builder.
        method_9590(method_9595().method_11664()
                .method_11657(HAS_PAPER, false)
                .method_11657(HAS_HERB, false)
                .method_11657(HERB_TIER, 0));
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
        builder.method_11667(HAS_PAPER, HAS_HERB, HERB_TIER);
    }

    @Override protected class_265 method_9530(
            class_2680 state, class_1922 level, class_2338 pos, class_3726 ctx) {
        return SHAPE;
    }

    @Override protected boolean method_9579(
            class_2680 state, class_1922 level, class_2338 pos) {
        return true;
    }

    @Override public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new RollingTableBlockEntity(pos, state);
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
        // Without a matching block entity, or with an item canAccept rejects, the field_47731
        // result is returned and nothing is inserted.
        if (!(level.method_8321(pos) instanceof RollingTableBlockEntity
                table)) return class_9062.field_47731;
        if (!table.canAccept(stack)) return class_9062.field_47731;
        // The table changes only when field_9236 is false, but both sides return a result built
        // from that same flag.
        if (!level.field_9236) table.insert(stack, player);
        return class_9062.method_55644(level.field_9236);
    }

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 level,
                                      class_2338 pos, class_1657 player,
                                      class_3965 hit) {
        if (!(level.method_8321(pos) instanceof RollingTableBlockEntity
                table)) return class_1269.field_5811;
        if (!level.field_9236) {
            if (player.method_21823()) table.retrieve(player);
            else table.roll(player);
        }
        return class_1269.method_29236(level.field_9236);
    }

    /**
     * This method gets the old and new state so it can tell a block swap from a state change.
     */
    @Override protected void method_9536(class_2680 state, class_1937 level,
                                         class_2338 pos, class_2680 newState,
                                         boolean isMoving) {
        // A change to another state of this same block, such as HAS_HERB flipping, fails this
        // test, so the contents stay in place.
        if (!state.method_27852(newState.method_26204())
                && level.method_8321(pos) instanceof RollingTableBlockEntity
                table) {
            table.dropContents(level, pos);
        }
        // The superclass call comes last so the block entity still exists when dropContents reads
        // it.
        super.method_9536(state, level, pos, newState, isMoving);
    }
}

/*
 * Runs a leaf-drying rack whose whole state lives in two block-state properties. DRYING_STAGE is 0
 * when empty, 1 to 3 while drying and READY_STAGE (4) when done; LEAF_TYPE is 0 when empty and
 * otherwise the tier ordinal plus one. Using a leaf stack on an empty rack loads it at stage 1.
 * method_9514 then advances the stage in sun, or by chance in shade, and may lower LEAF_TYPE once
 * dried. Using it with an empty hand reports progress, or at stage 4 drops the dried item and
 * resets both properties to 0.
 */
package com.peldefen.highcraft.content.block;

import com.peldefen.highcraft.config.HighCraftConfig;
import com.peldefen.highcraft.content.CannabisTier;
import com.peldefen.highcraft.registry.ModItems;
import com.mojang.serialization.MapCodec;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2758;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.minecraft.class_9062;

/**
 * A drying rack that holds leaves while they dry. Using it with leaves loads it;
 * using it with an empty hand harvests the dried material once ready.
 */
public class DryingRackBlock extends class_2248 {
	public static final MapCodec<DryingRackBlock> CODEC = method_54094(DryingRackBlock::new);
	public static final class_2758 DRYING_STAGE = class_2758.method_11867("drying_stage", 0, 4);
	/**
	 * The upper bound is the tier count rather than count minus one because 0 is reserved for
	 * empty, so the last tier's ordinal plus one still fits.
	 */
	public static final class_2758 LEAF_TYPE = class_2758.method_11867("leaf_type", 0, CannabisTier.values().length);

	public static final int READY_STAGE = 4;

	/**
	 * A top spanning the full 0 to 16 footprint between heights 6 and 9 rests on four 2-by-2 legs
	 * near the corners that rise from 0 to 6.
	 */
	private static final class_265 SHAPE = class_259.method_17786(
			method_9541(0, 6, 0, 16, 9, 16),
			method_9541(1.5, 0, 1.5, 3.5, 6, 3.5),
			method_9541(12.5, 0, 1.5, 14.5, 6, 3.5),
			method_9541(1.5, 0, 12.5, 3.5, 6, 14.5),
			method_9541(12.5, 0, 12.5, 14.5, 6, 14.5));

	public DryingRackBlock(class_4970.class_2251 properties) {
		super(properties);
		method_9590(method_9595().method_11664()
				.method_11657(DRYING_STAGE, 0)
				.method_11657(LEAF_TYPE, 0));
	}

	@Override
	public MapCodec<? extends class_2248> method_53969() {
		return CODEC;
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		builder.method_11667(DRYING_STAGE, LEAF_TYPE);
	}

	@Override
	protected class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
		return SHAPE;
	}

	@Override
	protected boolean method_9579(class_2680 state, class_1922 level, class_2338 pos) {
		return true;
	}

	@Override
	protected int method_9505(class_2680 state, class_1922 level, class_2338 pos) {
		return 0;
	}

	@Override
	protected class_9062 method_55765(class_1799 stack, class_2680 state, class_1937 level, class_2338 pos,
			class_1657 player, class_1268 hand, class_3965 hit) {
		if (state.method_11654(DRYING_STAGE) != 0) {
			return class_9062.field_47731;
		}

		CannabisTier tier = ModItems.tierOfLeaves(stack);
		if (tier == null) {
			return class_9062.field_47731;
		}

		if (!level.field_9236) {
			// Stores the tier shifted by one, e.g. ordinal 2 becomes LEAF_TYPE 3, so 0 can keep
			// meaning empty.
			level.method_8501(pos, state
					.method_11657(DRYING_STAGE, 1)
					.method_11657(LEAF_TYPE, tier.ordinal() + 1));

			if (!player.method_31549().field_7477) {
				stack.method_7934(1);
			}
			level.method_8396(null, pos, class_3417.field_14653, class_3419.field_15245, 0.6F, 1.2F);
		}

		return class_9062.method_55644(level.field_9236);
	}

	@Override
	protected class_1269 method_55766(class_2680 state, class_1937 level, class_2338 pos, class_1657 player,
			class_3965 hit) {
		int stage = state.method_11654(DRYING_STAGE);
		if (stage == 0) {
			return class_1269.field_5811;
		}

		// Stages 1 to 3 only send a status message with the current stage and READY_STAGE as
		// arguments, e.g. 2 and 4, and change nothing.
		if (stage < READY_STAGE) {
			if (!level.field_9236) {
				player.method_7353(class_2561.method_43469(
						"block.highcraft.drying_rack.drying", stage, READY_STAGE), true);
			}
			return class_1269.method_29236(level.field_9236);
		}

		if (!level.field_9236) {
			// The tier is read before the reset below sets LEAF_TYPE to 0; read afterwards, tierOf
			// would see an empty rack and fall back to NORMAL.
			CannabisTier tier = tierOf(state);
			method_9577(level, pos, new class_1799(ModItems.dried(tier)));
			level.method_8501(pos, state.method_11657(DRYING_STAGE, 0).method_11657(LEAF_TYPE, 0));
			level.method_8396(null, pos, class_3417.field_15197, class_3419.field_15245, 0.4F, 1.0F);
		}
		return class_1269.method_29236(level.field_9236);
	}

	@Override
	protected void method_9514(class_2680 state, class_3218 level, class_2338 pos, class_5819 random) {
		int stage = state.method_11654(DRYING_STAGE);
		if (stage <= 0) {
			return;
		}

		HighCraftConfig config = HighCraftConfig.get();

		// Once fully dried, leaves can slowly lose quality.
		if (stage >= READY_STAGE) {
			overdry(state, level, pos, random, config);
			return;
		}

		// A sunny rack always advances; a shaded one advances only when a random roll falls below
		// shadeDryingChance, so a chance of 0.25 moves it one stage in about four calls on
		// average.
		boolean sunny = config.sunlightAffectsDrying && isInSun(level, pos);
		boolean advance = sunny || random.method_43058() < config.shadeDryingChance;
		if (!advance) {
			return;
		}

		class_2680 next = state.method_11657(DRYING_STAGE, stage + 1);
		// Drying in the sun can scorch the leaves, dropping quality to the tier below.
		if (sunny && random.method_43058() < config.sunDegradeChance) {
			// Scorching is rolled only in sun and applies to the already advanced state, so a rack
			// can reach stage 4 and lose a tier in the same call.
			next = degradeQuality(next);
		}
		level.method_8501(pos, next);
		if (stage + 1 == READY_STAGE) {
			level.method_8396(null, pos, class_3417.field_15037, class_3419.field_15245, 0.5F, 1.3F);
		}
	}

	/**
	 * With the configured chance, fully dried leaves drop one quality tier.
	 */
	private static void overdry(class_2680 state, class_3218 level, class_2338 pos, class_5819 random,
			HighCraftConfig config) {
		if (random.method_43058() >= config.overdryChance) {
			return;
		}
		class_2680 degraded = degradeQuality(state);
		// degradeQuality returns the same object when nothing can drop, so this identity check
		// skips the write and sound for the lowest tier.
		if (degraded != state) {
			level.method_8501(pos, degraded);
			level.method_8396(null, pos, class_3417.field_15102, class_3419.field_15245, 0.3F, 0.8F);
		}
	}

	private static class_2680 degradeQuality(class_2680 state) {
		int leafType = state.method_11654(LEAF_TYPE);
		// Values above 1 step down one tier, e.g. LEAF_TYPE 3 becomes 2; 1 (the lowest tier) and 0
		// (empty) come back unchanged, so quality never leaves the loaded range.
		return leafType > 1 ? state.method_11657(LEAF_TYPE, leafType - 1) : state;
	}

	/** Whether the rack has open sky over it and it is currently clear daylight. */
	public static boolean isInSun(class_1937 level, class_2338 pos) {
		// Needs line of sight to the sky during a day without rain.
		return level.method_8311(pos.method_10084()) && level.method_8530() && !level.method_8419();
	}

	@Override
	protected boolean method_9542(class_2680 state) {
		return state.method_11654(DRYING_STAGE) > 0;
	}

	/** Tier of the leaves currently loaded on the rack ({@link CannabisTier#NORMAL} if empty). */
	public static CannabisTier tierOf(class_2680 state) {
		int type = state.method_11654(LEAF_TYPE);
		// Any LEAF_TYPE outside 1 to the tier count, including 0, falls back to NORMAL instead of
		// indexing past the array.
		if (type <= 0 || type > CannabisTier.values().length) {
			return CannabisTier.NORMAL;
		}
		return CannabisTier.values()[type - 1];
	}
}

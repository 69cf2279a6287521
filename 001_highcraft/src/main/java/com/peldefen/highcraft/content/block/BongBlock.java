package com.peldefen.highcraft.content.block;

import com.peldefen.highcraft.config.HighCraftConfig;
import com.peldefen.highcraft.content.CannabisTier;
import com.peldefen.highcraft.content.effect.CannabisEffects;
import com.peldefen.highcraft.registry.ModItems;
import com.peldefen.highcraft.registry.ModSounds;
import com.mojang.serialization.MapCodec;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2746;
import net.minecraft.class_2758;
import net.minecraft.class_3419;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_9062;

/**
 * A bong. Fill it with a water bucket, load it with dried marijuana, then use it with an
 * empty hand: every player within {@link HighCraftConfig#bongRadius} gets High for the
 * loaded tier's bong duration.
 */
public class BongBlock extends class_2248 {
	public static final MapCodec<BongBlock> CODEC = method_54094(BongBlock::new);
	public static final class_2746 FILLED = class_2746.method_11825("filled");
	/**
	 * CHARGE 0 means unloaded; values 1..N hold the loaded tier's ordinal plus one, so the upper
	 * bound equals the number of tiers.
	 */
	public static final class_2758 CHARGE = class_2758.method_11867("charge", 0, CannabisTier.values().length);

	private static final class_265 SHAPE = class_259.method_17786(
			method_9541(4, 0, 4, 12, 6, 12),
			method_9541(6, 6, 6, 10, 16, 10));

	public BongBlock(class_4970.class_2251 properties) {
		super(properties);
		method_9590(method_9595().method_11664()
				.method_11657(FILLED, false)
				.method_11657(CHARGE, 0));
	}

	@Override
	public MapCodec<? extends class_2248> method_53969() {
		return CODEC;
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		builder.method_11667(FILLED, CHARGE);
	}

	@Override
	protected class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
		return SHAPE;
	}

	@Override
	protected class_9062 method_55765(class_1799 stack, class_2680 state, class_1937 level, class_2338 pos,
			class_1657 player, class_1268 hand, class_3965 hit) {
		boolean filled = state.method_11654(FILLED);

		// A water bucket fills an empty chamber and leaves an empty bucket behind.
		if (!filled && stack.method_31574(class_1802.field_8705)) {
			if (!level.field_9236) {
				level.method_8501(pos, state.method_11657(FILLED, true));
				if (!player.method_31549().field_7477) {
					player.method_6122(hand, new class_1799(class_1802.field_8550));
				}
			}
			return class_9062.method_55644(level.field_9236);
		}

		// Dried marijuana loads a filled, unloaded bong. Anything else, including dried
		// marijuana on a dry or already loaded bong, goes on to the empty-hand use.
		CannabisTier tier = ModItems.tierOfDried(stack);
		if (tier == null || !filled || state.method_11654(CHARGE) != 0) {
			return class_9062.field_47731;
		}
		if (!level.field_9236) {
			// The tier is stored as ordinal + 1 so that CHARGE 0 still means unloaded.
			level.method_8501(pos, state.method_11657(CHARGE, tier.ordinal() + 1));
			if (!player.method_31549().field_7477) {
				stack.method_7934(1);
			}
		}
		return class_9062.method_55644(level.field_9236);
	}

	@Override
	protected class_1269 method_55766(class_2680 state, class_1937 level, class_2338 pos, class_1657 player,
			class_3965 hit) {
		if (!state.method_11654(FILLED) || state.method_11654(CHARGE) == 0) {
			return class_1269.field_5811;
		}

		if (!level.field_9236) {
			CannabisTier tier = tierOf(state);
			double radius = HighCraftConfig.get().bongRadius;
			class_243 centre = pos.method_46558();
			// Everyone close enough shares the hit, the user included.
			for (class_1657 nearby : level.method_18456()) {
				if (nearby.method_5707(centre) <= radius * radius) {
					CannabisEffects.applyHigh(nearby, tier, tier.bongDuration());
				}
			}
			// The water stays; only the charge is used up.
			level.method_8501(pos, state.method_11657(CHARGE, 0));
			level.method_8396(null, pos, ModSounds.BONG_BUBBLE.get(), class_3419.field_15245, 0.8F, 1.0F);
		}
		return class_1269.method_29236(level.field_9236);
	}

	/** Tier of the loaded charge ({@link CannabisTier#NORMAL} if unloaded). */
	public static CannabisTier tierOf(class_2680 state) {
		// CHARGE 0 gives index -1, which byIndex snaps to NORMAL.
		return CannabisTier.byIndex(state.method_11654(CHARGE) - 1);
	}
}

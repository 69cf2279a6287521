package com.peldefen.highcraft.content.block;

import com.peldefen.highcraft.config.HighCraftConfig;
import com.peldefen.highcraft.content.CannabisTier;
import com.peldefen.highcraft.registry.ModBlocks;
import com.peldefen.highcraft.registry.ModItems;
import com.mojang.serialization.MapCodec;

import net.minecraft.class_1922;
import net.minecraft.class_1935;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2302;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2758;
import net.minecraft.class_3218;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

/**
 * The cannabis crop. Besides its age it carries a QUALITY (the tier ordinal of the seed it
 * grew from), which it keeps while growing. A ripe crop beside a ripe crop of equal or better
 * quality slowly rises one tier; Primo and Legendary need an indoor grow (no open sky above
 * and a grow lamp within range).
 */
public class CannabisCropBlock extends class_2302 {
	public static final MapCodec<CannabisCropBlock> CODEC = method_54094(CannabisCropBlock::new);
	/** The tier ordinal, so the upper bound is the last tier's ordinal. */
	public static final class_2758 QUALITY = class_2758.method_11867("quality", 0, CannabisTier.values().length - 1);

	/** Vanilla crops need this much light to grow on a random tick. */
	private static final int MIN_GROWTH_LIGHT = 9;

	public CannabisCropBlock(class_4970.class_2251 properties) {
		super(properties);
		method_9590(method_9564().method_11657(QUALITY, 0));
	}

	@Override
	public MapCodec<? extends class_2302> method_53969() {
		return CODEC;
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		// The crop's own AGE comes from the parent; QUALITY is added beside it.
		super.method_9515(builder);
		builder.method_11667(QUALITY);
	}

	@Override
	protected class_1935 method_9832() {
		return ModItems.CANNABIS_SEED.get();
	}

	@Override
	protected boolean method_9695(class_2680 floor, class_1922 level, class_2338 pos) {
		// Farmland as for any crop, and also the plain ground where the wild patches grow.
		return super.method_9695(floor, level, pos)
				|| floor.method_27852(class_2246.field_10219)
				|| floor.method_27852(class_2246.field_10566);
	}

	@Override
	protected boolean method_9542(class_2680 state) {
		// Ripe crops keep their random ticks while a higher tier is still open to them, since
		// those ticks are what finds a crossbreeding partner.
		return !method_9825(state) || !tierOf(state).isMax();
	}

	@Override
	protected void method_9514(class_2680 state, class_3218 level, class_2338 pos, class_5819 random) {
		int age = state.method_11654(field_10835);
		if (age < method_9827()) {
			// Vanilla's growth chance, but the age is set on this state so QUALITY is kept.
			if (level.method_22335(pos, 0) >= MIN_GROWTH_LIGHT) {
				float moisture = method_9830(this, level, pos);
				if (random.method_43048((int) (25.0F / moisture) + 1) == 0) {
					level.method_8501(pos, state.method_11657(field_10835, age + 1));
				}
			}
			return;
		}
		// The tier rises after a delay; the scheduled tick checks the rule again before acting.
		if (canCrossbreed(state, level, pos)) {
			level.method_39279(pos, this, HighCraftConfig.get().crossbreedDelayTicks);
		}
	}

	@Override
	protected void method_9588(class_2680 state, class_3218 level, class_2338 pos, class_5819 random) {
		// The partner may have been harvested or the lamp removed since the tick was scheduled.
		if (canCrossbreed(state, level, pos)) {
			// Only QUALITY changes, so the crop stays ripe.
			level.method_8501(pos, state.method_11657(QUALITY, state.method_11654(QUALITY) + 1));
		}
	}

	@Override
	public void method_9826(class_1937 level, class_2338 pos, class_2680 state) {
		// Bonemeal and the grow lamp land here. The age is capped at ripe and set on this state,
		// unlike withAge, which starts from the default state and would reset QUALITY.
		int age = Math.min(method_9827(), state.method_11654(field_10835) + method_9831(level));
		level.method_8501(pos, state.method_11657(field_10835, age));
	}

	/** Whether this ripe crop may rise one tier right now. */
	private static boolean canCrossbreed(class_2680 state, class_1937 level, class_2338 pos) {
		if (!(state.method_26204() instanceof CannabisCropBlock crop) || !crop.method_9825(state)) {
			return false;
		}
		CannabisTier tier = tierOf(state);
		if (tier.isMax()) {
			return false;
		}
		return hasPartner(level, pos, tier) && isIndoorSetupOk(level, pos, tier.ordinal() + 1);
	}

	/** A ripe cannabis crop of at least {@code tier} on one of the four horizontal sides. */
	private static boolean hasPartner(class_1937 level, class_2338 pos, CannabisTier tier) {
		class_2338[] sides = {pos.method_10095(), pos.method_10072(), pos.method_10078(), pos.method_10067()};
		for (class_2338 side : sides) {
			class_2680 other = level.method_8320(side);
			if (other.method_26204() instanceof CannabisCropBlock crop && crop.method_9825(other)
					&& tierOf(other).ordinal() >= tier.ordinal()) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Whether the grow at {@code pos} allows breeding up to tier {@code rank}. Tiers below Primo
	 * grow anywhere; Primo and Legendary need no open sky above the crop and a grow lamp within
	 * {@link HighCraftConfig#growLampRadius} blocks on every axis.
	 */
	public static boolean isIndoorSetupOk(class_1937 level, class_2338 pos, int rank) {
		if (rank < CannabisTier.PRIMO.ordinal()) {
			return true;
		}
		// The same sky test as the drying rack's sun check.
		if (level.method_8311(pos.method_10084())) {
			return false;
		}
		int radius = HighCraftConfig.get().growLampRadius;
		class_2248 lamp = ModBlocks.GROW_LAMP.get();
		for (int dx = -radius; dx <= radius; dx++) {
			for (int dy = -radius; dy <= radius; dy++) {
				for (int dz = -radius; dz <= radius; dz++) {
					if (level.method_8320(pos.method_10069(dx, dy, dz)).method_27852(lamp)) {
						return true;
					}
				}
			}
		}
		return false;
	}

	/** Quality tier of a crop state ({@link CannabisTier#NORMAL} for states without QUALITY). */
	public static CannabisTier tierOf(class_2680 state) {
		return state.method_28498(QUALITY) ? CannabisTier.byIndex(state.method_11654(QUALITY)) : CannabisTier.NORMAL;
	}
}

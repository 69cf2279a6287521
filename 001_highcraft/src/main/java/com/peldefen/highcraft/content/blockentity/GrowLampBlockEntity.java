package com.peldefen.highcraft.content.blockentity;

import com.peldefen.highcraft.config.HighCraftConfig;
import com.peldefen.highcraft.registry.ModBlockEntities;

import net.minecraft.class_1937;
import net.minecraft.class_2256;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_5819;

/**
 * Periodically applies bonemeal-style growth to a few random growable blocks
 * around the lamp.
 */
public class GrowLampBlockEntity extends class_2586 {
	/** Vanilla bonemeal particle event, shown on the plant a lamp grows. */
	private static final int BONEMEAL_PARTICLES = 2005;

	private int cooldown;

	public GrowLampBlockEntity(class_2338 pos, class_2680 state) {
		super(ModBlockEntities.GROW_LAMP.get(), pos, state);
	}

	public static void serverTick(class_1937 level, class_2338 pos, class_2680 state, GrowLampBlockEntity lamp) {
		HighCraftConfig config = HighCraftConfig.get();
		// The interval is counted in ticks. The counter is not saved, so a reload starts it over.
		if (++lamp.cooldown < config.growLampInterval) {
			return;
		}
		lamp.cooldown = 0;
		// Growing below needs the server-level random, block-event and particle calls.
		if (!(level instanceof class_3218 serverLevel)) {
			return;
		}

		int radius = config.growLampRadius;
		class_5819 random = serverLevel.field_9229;
		// X and Z offsets range over -radius..radius and Y over -2..0. With radius 3 that is a
		// 7x3x7 box, and attempts may hit the same block.
		for (int attempt = 0; attempt < config.growLampAttempts; attempt++) {
			// Pick a random offset around and below the lamp.
			class_2338 target = pos.method_10069(
					random.method_43048(radius * 2 + 1) - radius,
					random.method_43048(3) - 2,
					random.method_43048(radius * 2 + 1) - radius);
			grow(serverLevel, target, random);
		}
	}

	/** Grows whatever bonemealable block sits at {@code pos}. */
	private static void grow(class_3218 level, class_2338 pos, class_5819 random) {
		class_2680 state = level.method_8320(pos);
		if (!(state.method_26204() instanceof class_2256 source)) {
			return;
		}
		// The block must report that it can grow, and its own chance check must succeed, before
		// growth, the particle event and the particles run.
		if (source.method_9651(level, pos, state) && source.method_9650(level, random, pos, state)) {
			source.method_9652(level, random, pos, state);
			level.method_20290(BONEMEAL_PARTICLES, pos, 0);
			level.method_14199(class_2398.field_11207, pos.method_10263() + 0.5D,
					pos.method_10264() + 0.6D, pos.method_10260() + 0.5D, 2, 0.2D, 0.2D, 0.2D, 0D);
		}
	}
}

package com.peldefen.highcraft.content.item;

import com.peldefen.highcraft.content.CannabisTier;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_2561;

/**
 * Shared item-tooltip helpers for the cannabis line, so seeds, leaves, dried
 * buds and edibles describe themselves with the same key shapes.
 */
public final class CannabisTooltips {
	private CannabisTooltips() {
	}

	/** Quality line. */
	public static void quality(List<class_2561> tooltip, CannabisTier tier) {
		tooltip.add(class_2561.method_43469("highcraft.tooltip.quality", tier.displayName())
				.method_27692(class_124.field_1080));
	}

	/** {@code Duration: ~N s} line, for anything that applies a high. */
	public static void duration(List<class_2561> tooltip, int ticks) {
		tooltip.add(class_2561.method_43469("highcraft.tooltip.duration", seconds(ticks))
				.method_27692(class_124.field_1063));
	}

	/** A single low-key gameplay-hint line. */
	public static void hint(List<class_2561> tooltip, String key) {
		tooltip.add(class_2561.method_43471(key).method_27692(class_124.field_1063));
	}

	/** Ticks to whole seconds (the duration translatable carries the unit). */
	public static String seconds(int ticks) {
		// This rounds to the nearest second: 30 ticks (1.5 s) show as 2, 29 ticks show as 1, and
		// 10 ticks show as 1.
		return String.valueOf(Math.round(ticks / 20.0F));
	}
}

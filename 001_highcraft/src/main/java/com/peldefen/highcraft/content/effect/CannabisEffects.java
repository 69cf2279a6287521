package com.peldefen.highcraft.content.effect;

import com.peldefen.highcraft.config.HighCraftConfig;
import com.peldefen.highcraft.content.CannabisTier;
import com.peldefen.highcraft.data.ToleranceManager;
import com.peldefen.highcraft.registry.ModEffects;
import com.peldefen.highcraft.util.ServerScheduler;

import net.minecraft.class_124;
import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1657;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_6880;
import net.minecraft.server.MinecraftServer;

/**
 * Applies the HIGH effect together with its side effects.
 *
 * <p>The permanent tolerance system reduces the high's duration
 * ({@code baseDuration - tolerance * toleranceDurationPenalty}, floored to
 * {@code minHighDuration}); a filter shortens it further and scales down the
 * downsides. Once past {@code heavyToleranceThreshold}, extra abuse effects are
 * stacked on. After the HIGH ends, a comedown is scheduled on the server tick queue.
 */
public final class CannabisEffects {
	private CannabisEffects() {
	}

	/** Unfiltered path. */
	public static void applyHigh(class_1657 player, CannabisTier tier, int baseDuration) {
		applyHigh(player, tier, baseDuration, false);
	}

	/**
	 * Applies the HIGH for the tier's amplifier, then the side effects, then bumps
	 * permanent tolerance for the next hit. Uses the *current* tolerance for this session.
	 */
	public static void applyHigh(class_1657 player, CannabisTier tier, int baseDuration, boolean filtered) {
		// Nothing is applied, and tolerance is not raised, unless the player's level is a
		// class_3218. The comedown needs its server.
		if (!(player.method_37908() instanceof class_3218 level)) {
			return;
		}
		HighCraftConfig config = HighCraftConfig.get();
		// This is read before the increment below, so this session is priced at the tolerance from
		// earlier sessions.
		int tolerance = ToleranceManager.get(player);

		// Example: base 2400, tolerance 3 and penalty 200 give 1800 ticks. Any result under
		// minHighDuration is raised to it.
		int duration = Math.max(config.minHighDuration,
				baseDuration - tolerance * config.toleranceDurationPenalty);

		if (filtered) {
			// The filter applies after the tolerance penalty and is floored again, so the high
			// never drops under minHighDuration. A factor of 0.5 turns 1800 into 900, and the cast
			// truncates.
			duration = Math.max(config.minHighDuration, (int) (duration * config.filterDurationFactor));
		}

		player.method_6092(new class_1293(ModEffects.HIGH.holder(), duration, tier.amplifier(), false, true, true));
		applySideEffects(player, tier, filtered);

		// Once tolerant enough, overdoing it hurts on top of the (shorter) high.
		if (tolerance >= config.heavyToleranceThreshold) {
			// Tolerance equal to the threshold already counts as one step of excess.
			int excess = (tolerance - config.heavyToleranceThreshold) + 1;
			applyAbuseEffects(player, tier, excess);
		}

		// This session raises tolerance for the next one, and the comedown will hit.
		ToleranceManager.increment(player);
		// This runs after the increment, so the shown value includes this session.
		announceTolerance(player, config);
		// The comedown uses the final duration, so its timing follows both tolerance and filter.
		scheduleComedown(level.method_8503(), player, tier, duration, config);
	}

	/** The per-tier side effect package; a filter scales down the downsides. */
	private static void applySideEffects(class_1657 player, CannabisTier tier, boolean filtered) {
		int amp = tier.amplifier();
		// A factor of 1.0 keeps the unfiltered numbers exact.
		double factor = filtered ? HighCraftConfig.get().filterDownsideFactor : 1.0D;

		// Not affected by the filter.
		add(player, class_1294.field_5925, 600 + amp * 200, 0);
		add(player, class_1294.field_5913, 300 + amp * 100, Math.min(amp, 2));
		add(player, class_1294.field_5906, 400 + amp * 100, 0);

		// Downsides, shortened by the filter factor.
		add(player, class_1294.field_5916, scale(600 - amp * 150, factor), 0);
		add(player, class_1294.field_5909, scale(400 - amp * 100, factor), 1);
		add(player, class_1294.field_5903, scale(600 - amp * 150, factor), 1);
		add(player, class_1294.field_5911, scale(300 - amp * 80, factor), 0);
		add(player, class_1294.field_5901, scale(300 - amp * 80, factor), 0);

		// Brief jolts, only without a filter.
		if (!filtered) {
			add(player, class_1294.field_5919, 10, 0);
			add(player, class_1294.field_5902, 10, 0);
			add(player, class_1294.field_5899, 20, 0);
		}
	}

	/** Scale an effect duration by the given factor. */
	private static int scale(int duration, double factor) {
		// The cast truncates, so a short duration times a small factor can reach 0 and then be
		// skipped by add.
		return (int) (duration * factor);
	}

	/** The abuse package, stacked on top of the side effects, by excess tolerance. */
	private static void applyAbuseEffects(class_1657 player, CannabisTier tier, int excess) {
		// Example: an excess of 5 is capped at 3, so the first extra effect lasts 900 ticks.
		int abuse = Math.min(excess, 3); // stack up to 3 severity steps
		add(player, class_1294.field_5916, 300 * abuse, 0);
		add(player, class_1294.field_5911, 200 * abuse, 1);
		add(player, class_1294.field_5901, 200 * abuse, 1);
		// Only tiers with an amplifier below 2 get this extra effect.
		if (tier.amplifier() < 2) {
			add(player, class_1294.field_38092, 100 * abuse, 0);
		}
		player.method_7353(class_2561.method_43471("highcraft.message.abuse")
				.method_27692(class_124.field_1061), true);
	}

	private static void announceTolerance(class_1657 player, HighCraftConfig config) {
		if (!config.showToleranceMessage) {
			return;
		}
		int t = ToleranceManager.get(player);
		// With threshold 10, values of 10 and up get one colour, 5 to 9 a second, and below 5 a
		// third. The half uses integer division, so threshold 5 splits at 2.
		class_124 color = t >= config.heavyToleranceThreshold ? class_124.field_1061
				: (t >= config.heavyToleranceThreshold / 2 ? class_124.field_1054 : class_124.field_1060);
		player.method_7353(class_2561.method_43469("highcraft.message.tolerance",
				t, config.maxTolerance).method_27692(color), true);
	}

	private static void scheduleComedown(MinecraftServer server, class_1657 player, CannabisTier tier,
			int highDuration, HighCraftConfig config) {
		// No task is queued when there is no server, when the comedown is off, or when its
		// duration is not positive.
		if (server == null || !config.comedownEnabled || config.comedownDuration <= 0) {
			return;
		}
		// Fire one tick after the high expires, unless they hopped right back on it.
		ServerScheduler.schedule(server, highDuration + 1, () -> {
			// The player reference is held until the task runs. A removed or dead player, or one
			// with HIGH active again, gets nothing; the renewed high queues its own comedown.
			if (player.method_31481() || !player.method_5805() || player.method_6059(ModEffects.HIGH.holder())) {
				return;
			}
			// Example: comedownDuration 400 and amplifier 2 give 240 ticks. The result is never
			// under 20.
			int dur = Math.max(20, config.comedownDuration - tier.amplifier() * 80);
			add(player, class_1294.field_5903, dur, 0);
			add(player, class_1294.field_5909, dur, 0);
			add(player, class_1294.field_5911, dur, 0);
			player.method_7353(class_2561.method_43471("highcraft.message.comedown")
					.method_27692(class_124.field_1080), true);
		});
	}

	private static void add(class_1657 player, class_6880<class_1291> effect, int duration, int amplifier) {
		// Non-positive durations are dropped, so the subtractive formulas above may safely reach
		// zero or below.
		if (duration <= 0) {
			return;
		}
		// These are the same flags as the HIGH instance except the second, which is false here.
		player.method_6092(new class_1293(effect, duration, amplifier, false, false, true));
	}
}

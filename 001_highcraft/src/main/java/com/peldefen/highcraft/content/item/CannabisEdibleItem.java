package com.peldefen.highcraft.content.item;

import com.peldefen.highcraft.config.HighCraftConfig;
import com.peldefen.highcraft.content.CannabisTier;
import com.peldefen.highcraft.content.effect.CannabisEffects;
import com.peldefen.highcraft.util.ServerScheduler;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1839;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.server.MinecraftServer;

/**
 * Edible cannabis. On use it restores a bit of food/saturation, then applies
 * {@code Nausea} as the onset marker and schedules the real HIGH for a few
 * seconds later.
 */
public class CannabisEdibleItem extends class_1792 {
	/** Full eat animation; the onset delay is the config `edibleOnsetTicks`. */
	private static final int EAT_TICKS = 32;
	/**
	 * These are passed as food and saturation to the player's food data when eating finishes.
	 */
	private static final int NUTRITION = 4;
	private static final float SATURATION = 0.3F;

	private final CannabisTier tier;

	public CannabisEdibleItem(class_1792.class_1793 properties, CannabisTier tier) {
		super(properties);
		this.tier = tier;
	}

	public CannabisTier tier() {
		return tier;
	}

	@Override
	public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 flag) {
		CannabisTooltips.quality(tooltip, tier);
		CannabisTooltips.duration(tooltip, tier.edibleDuration());
		tooltip.add(class_2561.method_43469("highcraft.tooltip.onset",
				CannabisTooltips.seconds(HighCraftConfig.get().edibleOnsetTicks))
				.method_27692(class_124.field_1063));
	}

	@Override
	public class_1271<class_1799> method_7836(class_1937 level, class_1657 player, class_1268 hand) {
		player.method_6019(hand);
		return class_1271.method_22428(player.method_5998(hand));
	}

	@Override
	public class_1839 method_7853(class_1799 stack) {
		return class_1839.field_8950;
	}

	@Override
	public int method_7881(class_1799 stack, class_1309 entity) {
		return EAT_TICKS;
	}

	@Override
	public class_1799 method_7861(class_1799 stack, class_1937 level, class_1309 entity) {
		// When field_9236 is set, or the eater is not a player, the stack comes back unchanged and
		// no effect is applied.
		if (level.field_9236 || !(entity instanceof class_1657 player)) {
			return stack;
		}
		player.method_7344().method_7585(NUTRITION, SATURATION);

		int onset = HighCraftConfig.get().edibleOnsetTicks;
		// Onset marker: the user knows it "worked", but no HIGH yet.
		player.method_6092(new class_1293(class_1294.field_5916, Math.max(20, onset), 0, false, false, false));

		// The real HIGH lands after the onset delay, on the server tick queue.
		MinecraftServer server = level.method_8503();
		// Without a server no HIGH follows. The food and marker are already applied, and the item
		// is still used up.
		if (server != null) {
			ServerScheduler.schedule(server, onset, () -> {
				// The player is held until the task runs; dead or removed players get no high.
				// This path is never filtered.
				if (player.method_5805() && !player.method_31481()) {
					CannabisEffects.applyHigh(player, tier, tier.edibleDuration());
				}
			});
		}

		// The stack only shrinks when the player's field_7477 ability flag is clear.
		if (!player.method_31549().field_7477) {
			stack.method_7934(1);
		}
		return stack;
	}
}

/*
 * A reusable smoking item that has to be loaded before each smoke. A right-click with no loaded
 * tier runs only on the server: it takes one dried cannabis from the inventory, highest tier
 * first, and stores that tier's ordinal on the stack. The next right-click goes through the
 * inherited smoke path. When the smoke finishes, consumeMaterial clears the stored tier and
 * returns it for the high, and afterSmoke costs one durability.
 */
package com.peldefen.highcraft.content.item;

import com.peldefen.highcraft.content.CannabisTier;
import com.peldefen.highcraft.registry.ModComponents;
import com.peldefen.highcraft.registry.ModItems;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

import org.jetbrains.annotations.Nullable;

/**
 * Wooden pipe: a reusable {@link SmokeableItem} that has to be loaded first.
 * Loading consumes one dried cannabis from the inventory (highest tier first);
 * each smoke uses up the loaded tier and costs the pipe 1 durability (64 uses).
 * The loaded tier is stored on the item.
 */
public class PipeItem extends SmokeableItem {
	private static final int DURABILITY = 64;
	/**
	 * At 20 ticks per second, 50 ticks is a 2.5-second inhale.
	 */
	private static final int USE_TICKS = 50;

	public PipeItem(class_1792.class_1793 properties) {
		// The NORMAL tier given here is not what gets smoked, because consumeMaterial returns the
		// loaded tier instead.
		super(properties.method_7895(DURABILITY), CannabisTier.NORMAL, USE_TICKS);
	}

	@Override
	protected boolean consumesItself() {
		return false; // the pipe loses durability in afterSmoke instead
	}

	/**
	 * Returns null when the stack has no loaded-tier component, and otherwise maps the stored
	 * ordinal back through byIndex.
	 */
	public static @Nullable CannabisTier loadedTier(class_1799 stack) {
		Integer index = stack.method_57824(ModComponents.loadedTier());
		return index == null ? null : CannabisTier.byIndex(index);
	}

	/**
	 * Passing null removes the component entirely, so loadedTier reads null afterwards.
	 */
	private static void setLoaded(class_1799 stack, @Nullable CannabisTier tier) {
		if (tier == null) {
			stack.method_57381(ModComponents.loadedTier());
		} else {
			stack.method_57379(ModComponents.loadedTier(), tier.ordinal());
		}
	}

	@Override
	public class_1271<class_1799> method_7836(class_1937 level, class_1657 player, class_1268 hand) {
		class_1799 stack = player.method_5998(hand);
		if (loadedTier(stack) != null) {
			// Loaded: smoke it through the inherited path.
			return super.method_7836(level, player, hand);
		}
		// The client stops here, so the inventory is only changed on the server.
		if (level.field_9236) {
			return class_1271.method_22427(stack);
		}
		// Loading does not start the use animation, so the player has to use the pipe again to
		// smoke.
		CannabisTier loaded = takeFromInventory(player);
		if (loaded == null) {
			player.method_7353(class_2561.method_43471("item.highcraft.wood_pipe.requires")
					.method_27692(class_124.field_1080), true);
			level.method_8396(null, player.method_24515(), class_3417.field_15102,
					class_3419.field_15248, 0.3F, 1.4F);
			return class_1271.method_22431(stack);
		}
		setLoaded(stack, loaded);
		level.method_8396(null, player.method_24515(), class_3417.field_14653, class_3419.field_15248,
				0.6F, 1.1F);
		player.method_7353(class_2561.method_43469("item.highcraft.wood_pipe.loaded",
				loaded.displayName()), true);
		return class_1271.method_22428(stack);
	}

	/** Consumes the highest-tier dried cannabis from the inventory, if any. */
	private static @Nullable CannabisTier takeFromInventory(class_1657 player) {
		class_1661 inventory = player.method_31548();
		CannabisTier[] tiers = CannabisTier.values();
		// Tiers are scanned in reverse declaration order, and within a tier the lowest slot wins.
		// Creative players load a tier without losing the item.
		for (int index = tiers.length - 1; index >= 0; index--) { // highest tier first
			CannabisTier tier = tiers[index];
			for (int slot = 0; slot < inventory.method_5439(); slot++) {
				class_1799 candidate = inventory.method_5438(slot);
				if (candidate.method_31574(ModItems.dried(tier))) {
					if (!player.method_31549().field_7477) {
						candidate.method_7934(1);
					}
					return tier;
				}
			}
		}
		return null;
	}

	@Override
	protected @Nullable CannabisTier consumeMaterial(class_1657 player, class_1799 stack) {
		CannabisTier loaded = loadedTier(stack);
		// Clearing the tier means the next use has to load again. An empty pipe returns null, and
		// the base class then calls onMissingMaterial.
		if (loaded != null) {
			setLoaded(stack, null);
		}
		return loaded;
	}

	@Override
	protected void afterSmoke(class_1657 player, class_1799 stack) {
		// Takes one durability, with the active hand's slot used for the break notification.
		stack.method_7970(1, player, class_1309.method_56079(player.method_6058()));
	}

	@Override
	public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 flag) {
		CannabisTier loaded = loadedTier(stack);
		if (loaded == null) {
			CannabisTooltips.hint(tooltip, "item.highcraft.wood_pipe.empty");
		} else {
			tooltip.add(class_2561.method_43469("item.highcraft.wood_pipe.loaded", loaded.displayName())
					.method_27692(class_124.field_1080));
			CannabisTooltips.duration(tooltip, loaded.smokeDuration());
		}
		CannabisTooltips.hint(tooltip, "highcraft.tooltip.pipe");
	}
}

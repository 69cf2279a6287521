package com.peldefen.highcraft.content.item;

import com.peldefen.highcraft.content.CannabisTier;

import java.util.List;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2561;

/**
 * A cannabis material of a given {@link CannabisTier}: leaves ({@code LEAVES}),
 * dried ({@code DRIED}) or cannabutter ({@code BUTTER}). The quality tier is
 * carried by the item itself.
 */
public class CannabisMaterialItem extends class_1792 {

	/** The flavour of material, which selects the tooltip copy. */
	public enum Kind {
		LEAVES("highcraft.tooltip.leaves"),
		DRIED("highcraft.tooltip.dried"),
		BUTTER("highcraft.tooltip.butter");

		/**
		 * This is a translation key, handed straight to CannabisTooltips.hint for the tooltip
		 * line.
		 */
		private final String hintKey;

		Kind(String hintKey) {
			this.hintKey = hintKey;
		}
	}

	private final CannabisTier tier;
	private final Kind kind;

	public CannabisMaterialItem(class_1792.class_1793 properties, CannabisTier tier, Kind kind) {
		super(properties);
		this.tier = tier;
		this.kind = kind;
	}

	public CannabisTier tier() {
		return tier;
	}

	@Override
	public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 flag) {
		CannabisTooltips.quality(tooltip, tier);
		// The quality line always comes before the kind-specific hint.
		CannabisTooltips.hint(tooltip, kind.hintKey);
	}
}

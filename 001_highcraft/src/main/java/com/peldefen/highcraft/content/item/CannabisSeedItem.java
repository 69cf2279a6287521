package com.peldefen.highcraft.content.item;

import com.peldefen.highcraft.content.CannabisTier;
import com.peldefen.highcraft.content.block.CannabisCropBlock;
import com.peldefen.highcraft.registry.ModComponents;
import com.peldefen.highcraft.registry.ModItems;

import java.util.List;

import net.minecraft.class_1750;
import net.minecraft.class_1792;
import net.minecraft.class_1798;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2248;
import net.minecraft.class_2561;
import net.minecraft.class_2680;

import org.jetbrains.annotations.Nullable;

/**
 * Plantable cannabis seeds. Carries a seed tier component (defaulting to
 * {@link CannabisTier#NORMAL}) so the planted
 * {@link com.peldefen.highcraft.content.block.CannabisCropBlock} inherits the
 * quality of the seed used.
 */
public class CannabisSeedItem extends class_1798 {

	public CannabisSeedItem(class_2248 block, class_1792.class_1793 properties) {
		super(block, properties);
	}

	/** Reads the carried tier, defaulting to {@code normal} for stacks without the component. */
	public static CannabisTier tierOf(class_1799 stack) {
		Integer index = stack.method_57824(ModComponents.seedTier());
		// The stored value is a tier ordinal, so reordering CannabisTier changes what existing
		// stacks read as.
		return index == null ? CannabisTier.NORMAL : CannabisTier.byIndex(index);
	}

	/** Builds a correctly-tiered seed stack. */
	public static class_1799 withTier(CannabisTier tier, int count) {
		class_1799 stack = new class_1799(ModItems.CANNABIS_SEED.get(), count);
		// NORMAL gets no component. tierOf reads a missing component as NORMAL, so both forms give
		// the same tier.
		if (tier != CannabisTier.NORMAL) {
			stack.method_57379(ModComponents.seedTier(), tier.ordinal());
		}
		return stack;
	}

	@Override
	@Nullable
	protected class_2680 method_7707(class_1750 context) {
		class_2680 state = super.method_7707(context);
		// Only states that have QUALITY are touched. The tier ordinal becomes its value, so
		// QUALITY must accept every tier's ordinal.
		if (state != null && state.method_28498(CannabisCropBlock.QUALITY)) {
			CannabisTier tier = tierOf(context.method_8041());
			state = state.method_11657(CannabisCropBlock.QUALITY, tier.ordinal());
		}
		return state;
	}

	@Override
	public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 flag) {
		CannabisTooltips.quality(tooltip, tierOf(stack));
		CannabisTooltips.hint(tooltip, "highcraft.tooltip.seed");
	}
}

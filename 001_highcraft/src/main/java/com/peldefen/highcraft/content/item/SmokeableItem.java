package com.peldefen.highcraft.content.item;

import com.peldefen.highcraft.content.CannabisTier;
import com.peldefen.highcraft.content.effect.CannabisEffects;
import com.peldefen.highcraft.registry.ModItems;
import com.peldefen.highcraft.registry.ModSounds;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1839;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_3419;

import org.jetbrains.annotations.Nullable;

/**
 * Base smokeable: a quality-carrying item with a configurable use duration.
 * On completion the material is consumed, an optional {@link ModItems#FILTER_TIP}
 * is consumed from the offhand, and the high is applied through
 * {@link com.peldefen.highcraft.content.effect.CannabisEffects}.
 *
 * <p>Subclasses choose what the material means: by default the item consumes
 * itself, while the {@link PipeItem} consumes its loaded tier and loses
 * durability instead.
 */
public class SmokeableItem extends class_1792 {
	private final CannabisTier tier;
	private final int useTicks;

	public SmokeableItem(class_1792.class_1793 properties, CannabisTier tier, int useTicks) {
		super(properties);
		this.tier = tier;
		this.useTicks = useTicks;
	}

	public CannabisTier tier() {
		return tier;
	}

	/** Whether this item consumes itself on completion (vs. its loaded quality). */
	protected boolean consumesItself() {
		return true;
	}

	/** Consumes the material this use burns; {@code null} means it wasn't there. */
	protected @Nullable CannabisTier consumeMaterial(class_1657 player, class_1799 stack) {
		// The base item always smokes as its own tier, so it never reaches onMissingMaterial.
		return tier;
	}

	/** Hook for subclasses to age/use-up the item (e.g. pipe durability). */
	protected void afterSmoke(class_1657 player, class_1799 stack) {
	}

	/** Called when there was nothing to smoke (e.g. an empty pipe). */
	protected void onMissingMaterial(class_1657 player, class_1799 stack) {
	}

	@Override
	public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 flag) {
		CannabisTooltips.quality(tooltip, tier);
		CannabisTooltips.duration(tooltip, tier.smokeDuration());
	}

	@Override
	public class_1271<class_1799> method_7836(class_1937 level, class_1657 player, class_1268 hand) {
		// The sound only plays when field_9236 is false. The pitch is 0.95 plus up to 0.1 times a
		// random value.
		if (!level.field_9236) {
			level.method_8396(null, player.method_24515(), ModSounds.SMOKE_INHALE.get(), class_3419.field_15248,
					0.7F, 0.95F + level.field_9229.method_43057() * 0.1F);
		}
		player.method_6019(hand);
		return class_1271.method_22428(player.method_5998(hand));
	}

	@Override
	public class_1839 method_7853(class_1799 stack) {
		return class_1839.field_8953;
	}

	@Override
	public int method_7881(class_1799 stack, class_1309 entity) {
		return useTicks;
	}

	/** Client-side smoke puffs while inhaling. */
	@Override
	public void method_7852(class_1937 level, class_1309 entity, class_1799 stack, int remainingUseDuration) {
		// Particles only spawn when field_9236 is set; otherwise this does nothing.
		if (!level.field_9236) {
			return;
		}
		spawnSmoke(level, entity);
	}

	private static boolean consumeFilter(class_1657 player) {
		class_1799 offhand = player.method_6079();
		// Only this one stack is checked. If the smokeable itself sits in that hand, no filter can
		// apply.
		if (!offhand.method_31574(ModItems.FILTER_TIP.get())) {
			return false;
		}
		// With field_7477 set, the filter still counts but is not used up.
		if (!player.method_31549().field_7477) {
			offhand.method_7934(1);
		}
		return true;
	}

	/** A rare, small puff drifting out in front of the mouth. */
	private static void spawnSmoke(class_1937 level, class_1309 entity) {
		// Most ticks spawn nothing; a puff needs a random value below 0.3.
		if (level.field_9229.method_43057() >= 0.3F) {
			return;
		}
		class_243 dir = entity.method_5828(1.0F);
		// The puff starts half a block ahead along the facing direction, 0.2 lower, and drifts
		// slowly the same way.
		level.method_8406(class_2398.field_17430, entity.method_23317() + dir.field_1352 * 0.5D,
				entity.method_23320() - 0.2D, entity.method_23321() + dir.field_1350 * 0.5D,
				dir.field_1352 * 0.05D, 0.01D, dir.field_1350 * 0.05D);
	}

	@Override
	public class_1799 method_7861(class_1799 stack, class_1937 level, class_1309 entity) {
		if (level.field_9236 || !(entity instanceof class_1657 player)) {
			return stack;
		}
		// The material is taken before the filter, so an empty pipe never costs a filter tip.
		CannabisTier smoked = consumeMaterial(player, stack);
		if (smoked == null) {
			onMissingMaterial(player, stack);
			return stack;
		}
		boolean filtered = consumeFilter(player);
		// The high is applied before afterSmoke, which may break the pipe, and before the stack
		// shrinks.
		CannabisEffects.applyHigh(player, smoked, smoked.smokeDuration(), filtered);
		level.method_8396(null, player.method_24515(), ModSounds.SMOKE_EXHALE.get(), class_3419.field_15248,
				0.6F, 0.95F + level.field_9229.method_43057() * 0.1F);
		afterSmoke(player, stack);
		// Self-consuming items shrink last, after the effects and sound, and only when field_7477
		// is clear.
		if (consumesItself() && !player.method_31549().field_7477) {
			stack.method_7934(1);
		}
		return stack;
	}
}

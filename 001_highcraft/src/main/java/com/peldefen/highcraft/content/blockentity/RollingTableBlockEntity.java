/*
 * Keeps a table's load in two parts: a paper count capped at 16, and dried-leaf counts per tier in
 * an array indexed by tier ordinal, capped at 8 in total. insert fills one part up to its cap.
 * roll spends one paper per dried leaf and gives jointsPerDried joints per leaf at the truncated
 * mean tier, and retrieve hands everything back. Every change to the load goes through markLoaded,
 * which marks the entity changed and mirrors paper presence, herb presence and mean tier into the
 * block's state.
 */
package com.peldefen.highcraft.content.blockentity;

import com.peldefen.highcraft.config.HighCraftConfig;
import com.peldefen.highcraft.content.CannabisTier;
import com.peldefen.highcraft.content.block.RollingTableBlock;
import com.peldefen.highcraft.registry.ModBlockEntities;
import com.peldefen.highcraft.registry.ModItems;
import com.peldefen.highcraft.registry.ModSounds;

import java.util.Arrays;

import net.minecraft.class_124;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_7225;

/**
 * The rolling table's storage: it holds a stock of rolling paper and a little heap of
 * dried leaves of any tier. Rolling turns everything loaded into joints whose quality
 * is the average of the dried leaves.
 */
public class RollingTableBlockEntity extends class_2586 {
	private static final String KEY_PAPER = "paper";
	private static final String KEY_DRIED = "dried";

	private static final int MAX_PAPER = 16;
	/**
	 * The cap applies to the sum over all tiers, not to each tier, since totalDried is what
	 * canAccept and insert compare against it.
	 */
	private static final int MAX_DRIED = 8;

	private int paper;
	/**
	 * Slot i counts dried leaves of the tier with ordinal i.
	 */
	private final int[] dried = new int[CannabisTier.values().length];

	public RollingTableBlockEntity(class_2338 pos, class_2680 state) {
		super(ModBlockEntities.rollingTable(), pos, state);
	}

	// ---- Interaction -----------------------------------------------------------

	/** Whether this table will take some of the given stack right now. */
	public boolean canAccept(class_1799 stack) {
		if (stack.method_31574(class_1802.field_8407)) {
			return paper < MAX_PAPER;
		}
		return ModItems.tierOfDried(stack) != null && totalDried() < MAX_DRIED;
	}

	/** Loads paper or dried leaves from {@code stack}, consuming it unless the player is in creative. */
	public void insert(class_1799 stack, class_1657 player) {
		if (stack.method_31574(class_1802.field_8407)) {
			// Moves only what fits, e.g. paper 10 and a stack of 20 moves 6; at the cap, moved is
			// 0 and nothing is taken from the stack.
			int moved = Math.min(MAX_PAPER - paper, stack.method_7947());
			paper += moved;
			consume(stack, player, moved);
		} else {
			CannabisTier tier = ModItems.tierOfDried(stack);
			if (tier == null) {
				return;
			}
			// All tiers share one cap, e.g. with 5 already loaded a stack of 10 moves 3 into this
			// tier's slot.
			int moved = Math.min(MAX_DRIED - totalDried(), stack.method_7947());
			dried[tier.ordinal()] += moved;
			consume(stack, player, moved);
		}
		markLoaded();
		if (field_11863 != null) {
			field_11863.method_8396(null, field_11867, class_3417.field_14667, class_3419.field_15245, 0.6F, 1.2F);
		}
	}

	/** Rolls everything loaded into average-tier joints. */
	public void roll(class_1657 player) {
		int total = totalDried();
		if (total == 0) {
			player.method_7353(class_2561.method_43471(
					"block.highcraft.rolling_table.no_material").method_27692(class_124.field_1080), true);
			return;
		}
		// Each dried leaf needs one paper; with 5 leaves and 3 papers the message carries the
		// shortfall 2 and nothing is consumed.
		if (paper < total) {
			player.method_7353(class_2561.method_43469(
					"block.highcraft.rolling_table.no_paper", total - paper)
					.method_27692(class_124.field_1080), true);
			return;
		}

		// The tier is taken before the counts are cleared below, since averageTier reads them and
		// would otherwise return NORMAL.
		CannabisTier result = averageTier();
		int amount = total * HighCraftConfig.get().jointsPerDried;

		// Consume the whole batch and roll into joints.
		paper -= total;
		Arrays.fill(dried, 0);
		markLoaded();

		class_1799 joints = new class_1799(ModItems.joint(result), amount);
		if (!player.method_7270(joints)) {
			player.method_7328(joints, false);
		}

		if (field_11863 != null) {
			field_11863.method_8396(null, field_11867, ModSounds.ROLLING.get(), class_3419.field_15245, 0.8F, 1.0F);
		}
		player.method_7353(class_2561.method_43469(
				"block.highcraft.rolling_table.rolled", amount, result.displayName()), true);
	}

	/** Quality of the rolled joint: the mean tier across every loaded dried leaf. */
	private CannabisTier averageTier() {
		int total = 0;
		int weighted = 0;
		for (int ordinal = 0; ordinal < dried.length; ordinal++) {
			total += dried[ordinal];
			// Integer division truncates toward the lower tier: two leaves of ordinal 0 and one of
			// ordinal 2 give 2 / 3 = 0, not the nearer 1.
			weighted += dried[ordinal] * ordinal;
		}
		if (total == 0) {
			return CannabisTier.NORMAL;
		}
		return CannabisTier.byIndex(weighted / total);
	}

	/** Returns all loaded paper and dried leaves. */
	public void retrieve(class_1657 player) {
		int total = totalDried();
		if (paper == 0 && total == 0) {
			player.method_7353(class_2561.method_43471(
					"block.highcraft.rolling_table.no_material").method_27692(class_124.field_1080), true);
			return;
		}
		// give skips empty stacks, so a zero paper count or an empty tier slot hands out nothing.
		give(player, new class_1799(class_1802.field_8407, paper));
		for (CannabisTier tier : CannabisTier.values()) {
			give(player, new class_1799(ModItems.dried(tier), dried[tier.ordinal()]));
		}
		paper = 0;
		Arrays.fill(dried, 0);
		markLoaded();
		if (field_11863 != null) {
			field_11863.method_8396(null, field_11867, class_3417.field_14770, class_3419.field_15245, 0.6F, 1.0F);
		}
	}

	// ---- Helpers ---------------------------------------------------------------

	private static void give(class_1657 player, class_1799 stack) {
		if (stack.method_7960()) {
			return;
		}
		// Whatever the inventory does not take through method_7270 is passed to method_7328
		// instead.
		if (!player.method_7270(stack)) {
			player.method_7328(stack, false);
		}
	}

	/** Drops all loaded contents at {@code pos}. */
	public void dropContents(class_1937 level, class_2338 pos) {
		if (paper > 0) {
			class_2248.method_9577(level, pos, new class_1799(class_1802.field_8407, paper));
		}
		for (CannabisTier tier : CannabisTier.values()) {
			int amount = dried[tier.ordinal()];
			if (amount > 0) {
				class_2248.method_9577(level, pos, new class_1799(ModItems.dried(tier), amount));
			}
		}
	}

	private void consume(class_1799 stack, class_1657 player, int moved) {
		// Creative players keep their stack; method_5431 runs either way, even when nothing moved.
		if (moved > 0 && !player.method_31549().field_7477) {
			stack.method_7934(moved);
		}
		method_5431();
	}

	private void markLoaded() {
		method_5431();
		if (field_11863 == null) {
			return;
		}
		boolean hasPaper = paper > 0;
		boolean hasHerb = totalDried() > 0;
		int herbTier = hasHerb ? averageTier().ordinal() : 0;
		class_2680 state = field_11863.method_8320(field_11867);
		if (!state.method_28498(RollingTableBlock.HAS_PAPER)) {
			return;
		}
		// The state is written only when one of the three values differs, so a load change that
		// alters nothing visible causes no block-state write.
		if (state.method_11654(RollingTableBlock.HAS_PAPER) != hasPaper
				|| state.method_11654(RollingTableBlock.HAS_HERB) != hasHerb
				|| state.method_11654(RollingTableBlock.HERB_TIER) != herbTier) {
			field_11863.method_8501(field_11867, state
					.method_11657(RollingTableBlock.HAS_PAPER, hasPaper)
					.method_11657(RollingTableBlock.HAS_HERB, hasHerb)
					.method_11657(RollingTableBlock.HERB_TIER, herbTier));
		}
	}

	// ---- Accessors -------------------------------------------------------------

	public int paper() {
		return paper;
	}

	public int totalDried() {
		int total = 0;
		for (int amount : dried) {
			total += amount;
		}
		return total;
	}

	/** Preview of the tier a full roll of the current load would produce. */
	public CannabisTier previewTier() {
		return averageTier();
	}

	public int driedOf(CannabisTier tier) {
		return dried[tier.ordinal()];
	}

	// ---- Persistence -----------------------------------------------------------

	@Override
	protected void method_11007(class_2487 tag, class_7225.class_7874 registries) {
		super.method_11007(tag, registries);
		tag.method_10569(KEY_PAPER, paper);
		// The tag receives a clone, so later changes to dried do not reach the saved array.
		tag.method_10539(KEY_DRIED, dried.clone());
	}

	@Override
	protected void method_11014(class_2487 tag, class_7225.class_7874 registries) {
		super.method_11014(tag, registries);
		this.paper = tag.method_10550(KEY_PAPER);
		Arrays.fill(dried, 0);
		int[] stored = tag.method_10561(KEY_DRIED);
		// Only the overlap is copied: extra stored entries are ignored and slots the tag lacks
		// stay 0, so an array whose length differs from the tier count still loads.
		System.arraycopy(stored, 0, dried, 0, Math.min(stored.length, dried.length));
	}
}

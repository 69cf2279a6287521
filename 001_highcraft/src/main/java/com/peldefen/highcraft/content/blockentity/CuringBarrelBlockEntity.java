package com.peldefen.highcraft.content.blockentity;

import com.peldefen.highcraft.config.HighCraftConfig;
import com.peldefen.highcraft.content.CannabisTier;
import com.peldefen.highcraft.content.block.CuringBarrelBlock;
import com.peldefen.highcraft.registry.ModBlockEntities;
import com.peldefen.highcraft.registry.ModItems;

import net.minecraft.class_124;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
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

import org.jetbrains.annotations.Nullable;

/**
 * A barrel that cures a batch of dried leaves into the next quality tier. Insert
 * dried leaves of one tier; insert again to top it up (which restarts the timer).
 * Once {@link HighCraftConfig#curingDays cured}, collecting the batch yields the
 * leaves at one tier higher quality.
 */
public class CuringBarrelBlockEntity extends class_2586 {
	private static final String KEY_TIER = "tier";
	private static final String KEY_COUNT = "count";
	private static final String KEY_STARTED = "started";

	/**
	 * The stage blockstate can lag isReady by up to 100 ticks.
	 */
	private static final int CHECK_INTERVAL = 100; // ticks between state refreshes
	private static final long TICKS_PER_DAY = 24000L;

	/** Barrels cure up to this tier. */
	private static final CannabisTier CURING_CEILING = CannabisTier.PRIMO;

	@Nullable
	private CannabisTier tier;
	private int count;
	private long startedAt;
	private int checkCooldown;

	public CuringBarrelBlockEntity(class_2338 pos, class_2680 state) {
		super(ModBlockEntities.curingBarrel(), pos, state);
	}

	// ---- Interaction -----------------------------------------------------------

	/** Whether this barrel will accept the given dried-leaf stack. */
	public boolean canAccept(class_1799 stack) {
		CannabisTier incoming = ModItems.tierOfDried(stack);
		// The bound is exclusive. Tiers at or above PRIMO are refused, so the cured tier.next()
		// never goes past the ceiling.
		if (incoming == null || incoming.ordinal() >= CURING_CEILING.ordinal()) {
			return false;
		}
		// A finished batch must be collected first, because a top-up would restart its clock.
		if (isReady()) {
			return false; // empty it first
		}
		return tier == null
				|| (tier == incoming && count < HighCraftConfig.get().curingCapacity);
	}

	/** Inserts up to the spare capacity, consuming from {@code stack} unless the player is in creative. */
	public void insert(class_1799 stack, class_1657 player) {
		CannabisTier incoming = ModItems.tierOfDried(stack);
		if (incoming == null) {
			return;
		}
		// For example, with capacity 16, 10 stored and a stack of 32, 6 items move. A full barrel
		// moves nothing and returns early.
		int space = HighCraftConfig.get().curingCapacity - (tier == null ? 0 : count);
		int moved = Math.min(space, stack.method_7947());
		if (moved <= 0) {
			return;
		}
		if (tier == null) {
			this.tier = incoming;
			this.count = 0;
		}
		this.count += moved;
		if (!player.method_31549().field_7477) {
			stack.method_7934(moved);
		}
		// Each top-up restarts the curing clock.
		this.startedAt = field_11863 == null ? 0L : field_11863.method_8510();
		setStage(1);
		method_5431();
		if (field_11863 != null) {
			field_11863.method_8396(null, field_11867, class_3417.field_17603, class_3419.field_15245, 0.6F, 1.1F);
		}
	}

	/** Reports the curing progress, or hands out the cured product once ready. */
	public void takeOrReport(class_1657 player) {
		if (tier == null || count <= 0) {
			player.method_7353(class_2561.method_43471("block.highcraft.curing_barrel.empty")
					.method_27692(class_124.field_1080), true);
			return;
		}
		if (!isReady()) {
			player.method_7353(class_2561.method_43469(
					"block.highcraft.curing_barrel.curing", remainingDays(), tier.displayName()), true);
			return;
		}

		CannabisTier result = tier.next();
		class_1799 cured = new class_1799(ModItems.dried(result), count);
		// If the inventory cannot take the stack, it is dropped at the player instead.
		if (!player.method_7270(cured)) {
			player.method_7328(cured, false);
		}
		clearContents();
		if (field_11863 != null) {
			field_11863.method_8396(null, field_11867, class_3417.field_17604, class_3419.field_15245, 0.7F, 1.2F);
		}
	}

	/** Pulls the (uncured) contents back out without penalty. */
	public void retrieve(class_1657 player) {
		if (tier == null || count <= 0) {
			player.method_7353(class_2561.method_43471("block.highcraft.curing_barrel.empty")
					.method_27692(class_124.field_1080), true);
			return;
		}
		class_1799 raw = new class_1799(ModItems.dried(tier), count);
		if (!player.method_7270(raw)) {
			player.method_7328(raw, false);
		}
		clearContents();
		if (field_11863 != null) {
			field_11863.method_8396(null, field_11867, class_3417.field_17604, class_3419.field_15245, 0.7F, 0.9F);
		}
	}

	// ---- Curing ----------------------------------------------------------------

	/** Server time left until the contents finish curing, in game ticks. */
	public long remainingTicks() {
		if (tier == null || count <= 0 || field_11863 == null) {
			return 0L;
		}
		long elapsed = field_11863.method_8510() - startedAt;
		// This is clamped to 0 once curing is complete, so it is never negative.
		return Math.max(0L, curingTicks() - elapsed);
	}

	/** Cure progress 0..1, or 0 when empty. */
	public float progress() {
		if (tier == null || count <= 0) {
			return 0F;
		}
		long total = curingTicks();
		// When curingDays is 0 or less, the batch counts as fully cured, and the division below is
		// avoided.
		if (total <= 0L) {
			return 1F;
		}
		// For example, with 3 days (72000 ticks) and 18000 ticks left, progress is 0.75.
		return Math.clamp(1F - remainingTicks() / (float) total, 0F, 1F);
	}

	/** Drops the contents at {@code pos}. */
	public void dropContents(class_1937 level, class_2338 pos) {
		if (tier != null && count > 0) {
			class_2248.method_9577(level, pos, new class_1799(ModItems.dried(tier), count));
		}
	}

	/** Block-entity tick: refreshes the stage blockstate periodically. */
	public static void serverTick(class_1937 level, class_2338 pos, class_2680 state, CuringBarrelBlockEntity barrel) {
		// The cooldown is not saved, so the count starts over after a reload.
		if (++barrel.checkCooldown < CHECK_INTERVAL) {
			return;
		}
		barrel.checkCooldown = 0;
		if (barrel.tier == null || barrel.count <= 0) {
			return;
		}
		// Stage 1 means curing and stage 2 means ready. clearContents sets stage 0 for an empty
		// barrel.
		int want = barrel.isReady() ? 2 : 1;
		if (state.method_11654(CuringBarrelBlock.CURE_STAGE) != want) {
			barrel.setStage(want);
		}
	}

	// ---- Accessors -------------------------------------------------------------

	public boolean isReady() {
		if (tier == null || count <= 0 || field_11863 == null) {
			return false;
		}
		long elapsed = field_11863.method_8510() - startedAt;
		return elapsed >= curingTicks();
	}

	/** Whole days left (rounded up), for the readout. */
	public int remainingDays() {
		if (field_11863 == null) {
			return HighCraftConfig.get().curingDays;
		}
		long left = curingTicks() - (field_11863.method_8510() - startedAt);
		// This is ceiling division, so 24001 ticks left shows 2 days. The result is never below 1,
		// even once the time has passed.
		return (int) Math.max(1L, (left + TICKS_PER_DAY - 1) / TICKS_PER_DAY);
	}

	/** Tier of the contents, or {@code null} when empty. */
	@Nullable
	public CannabisTier tier() {
		return tier;
	}

	public int count() {
		return count;
	}

	private long curingTicks() {
		// The config is read on every call, so changing curingDays also affects batches already
		// curing.
		return HighCraftConfig.get().curingDays * TICKS_PER_DAY;
	}

	private void clearContents() {
		this.tier = null;
		this.count = 0;
		this.startedAt = 0L;
		setStage(0);
		method_5431();
	}

	private void setStage(int stage) {
		if (field_11863 == null) {
			return;
		}
		class_2680 state = field_11863.method_8320(field_11867);
		// This skips the write when the block no longer has CURE_STAGE or already has the wanted
		// stage.
		if (state.method_28498(CuringBarrelBlock.CURE_STAGE)
				&& state.method_11654(CuringBarrelBlock.CURE_STAGE) != stage) {
			field_11863.method_8501(field_11867, state.method_11657(CuringBarrelBlock.CURE_STAGE, stage));
		}
	}

	/** The barrel's curing ceiling. */
	public static CannabisTier ceiling() {
		return CURING_CEILING;
	}

	// ---- Persistence -----------------------------------------------------------

	@Override
	protected void method_11007(class_2487 tag, class_7225.class_7874 registries) {
		super.method_11007(tag, registries);
		// An empty barrel writes no keys. Loading treats a missing tier key as empty.
		if (tier != null) {
			tag.method_10582(KEY_TIER, tier.name());
			tag.method_10569(KEY_COUNT, count);
			tag.method_10544(KEY_STARTED, startedAt);
		}
	}

	@Override
	protected void method_11014(class_2487 tag, class_7225.class_7874 registries) {
		super.method_11014(tag, registries);
		// Fields are reset first, so a tag without a tier leaves the barrel empty instead of
		// keeping earlier contents.
		this.tier = null;
		this.count = 0;
		this.startedAt = 0L;
		if (!tag.method_10545(KEY_TIER)) {
			return;
		}
		String name = tag.method_10558(KEY_TIER);
		// An unrecognised name leaves tier null, which every check treats as empty.
		for (CannabisTier candidate : CannabisTier.values()) {
			if (candidate.name().equals(name)) {
				this.tier = candidate;
				break;
			}
		}
		this.count = tag.method_10550(KEY_COUNT);
		this.startedAt = tag.method_10537(KEY_STARTED);
	}
}

package com.peldefen.highcraft.compat.jade;

import com.peldefen.highcraft.HighCraft;
import com.peldefen.highcraft.content.CannabisTier;
import com.peldefen.highcraft.content.blockentity.CuringBarrelBlockEntity;

import java.util.Locale;

import net.minecraft.class_124;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2960;

import snownee.jade.api.BlockAccessor;
import snownee.jade.api.IBlockComponentProvider;
import snownee.jade.api.IServerDataProvider;
import snownee.jade.api.ITooltip;
import snownee.jade.api.config.IPluginConfig;

/**
 * Jade readout for the curing barrel. Reads the block entity server-side and
 * shows, client-side, what is inside and how close the batch is to advancing,
 * or which tier the ready buds will reach.
 *
 * <p>Remaining time is shown in <b>in-game days</b>, with the real-time
 * equivalent right next to it.</p>
 */
public enum CuringBarrelProvider implements IBlockComponentProvider, IServerDataProvider<BlockAccessor> {

    INSTANCE;

    private static final class_2960 UID = HighCraft.id("curing_barrel");

    private static final String KEY_TIER = "tier";
    private static final String KEY_COUNT = "count";
    private static final String KEY_TICKS = "ticks";
    private static final String KEY_PROGRESS = "progress";

    // One in-game day is 24 000 ticks and lasts 20 real minutes, so one real
    // minute is exactly 0.05 in-game days.
    private static final long TICKS_PER_DAY = 24_000L;
    private static final long REAL_SECONDS_PER_DAY = 20L * 60L;

    public class_2960 getUid() {
        return UID;
    }

    @Override
    public void appendServerData(class_2487 data, BlockAccessor accessor) {
        // Nothing is written when there is no barrel entity or it holds no tier, so the client
        // finds no tier key and shows the barrel as empty.
        if (!(accessor.getBlockEntity() instanceof CuringBarrelBlockEntity curing) || curing.tier() == null) return;
        data.method_10582(KEY_TIER, curing.tier().name());
        data.method_10569(KEY_COUNT, curing.count());
        data.method_10544(KEY_TICKS, curing.remainingTicks());
        data.method_10548(KEY_PROGRESS, curing.progress());
    }

    @Override
    public void appendTooltip(ITooltip tooltip, BlockAccessor accessor, IPluginConfig config) {
        class_2487 data = accessor.getServerData();
        // Server data can be absent before the first reply arrives; that case and a tier-less
        // barrel both read as empty.
        if (data == null || !data.method_10545(KEY_TIER)) {
            tooltip.add(class_2561.method_43471("highcraft.jade.barrel.empty").method_27692(class_124.field_1080));
            return;
        }

        CannabisTier tier = tierOf(data.method_10558(KEY_TIER));
        int count = data.method_10550(KEY_COUNT);
        long ticks = data.method_10537(KEY_TICKS);
        // Progress is scaled to a whole percent, e.g. 0.746 becomes 75.
        int percent = Math.round(data.method_10583(KEY_PROGRESS) * 100f);

        tooltip.add(class_2561.method_43469("highcraft.jade.barrel.contents", count, tier.displayName()));

        // Zero or negative remaining ticks means curing has finished.
        if (ticks <= 0) {
            // Curing is done: show the tier the buds are ready for.
            tooltip.add(class_2561.method_43469("highcraft.jade.barrel.ready_for", tier.next().displayName())
                    .method_27692(class_124.field_1060));
        } else {
            // The bar switches style from 75 percent on.
            class_124 bar = percent >= 75 ? class_124.field_1054 : class_124.field_1080;
            tooltip.add(class_2561.method_43469("highcraft.jade.barrel.progress", percent).method_27692(bar));
            tooltip.add(class_2561.method_43469("highcraft.jade.barrel.remaining", formatDays(ticks),
                    formatRealTime(ticks)).method_27692(class_124.field_1063));
        }
    }

    /** In-game days, one decimal. */
    private static String formatDays(long remainingTicks) {
        // E.g. 36 000 ticks gives "1.5"; Locale.ROOT keeps the decimal point whatever the player's
        // locale.
        return String.format(Locale.ROOT, "%.1f", remainingTicks / (double) TICKS_PER_DAY);
    }

    /** The real-time equivalent of those in-game days, as a short human span. */
    private static String formatRealTime(long remainingTicks) {
        // Multiply before dividing so short spans keep precision: 3 000 ticks is 3 000 × 1 200 /
        // 24 000 = 150 s, shown as "2m 30s"; 400 ticks is 20 s, shown as "20s".
        long realSeconds = remainingTicks * REAL_SECONDS_PER_DAY / TICKS_PER_DAY;
        long minutes = realSeconds / 60;
        return minutes > 0 ? minutes + "m " + (realSeconds % 60) + "s" : realSeconds + "s";
    }

    /**
     * An unknown name falls back to NORMAL instead of breaking the tooltip.
     */
    private static CannabisTier tierOf(String name) {
        for (CannabisTier tier : CannabisTier.values()) {
            if (tier.name().equals(name)) return tier;
        }
        return CannabisTier.NORMAL;
    }
}

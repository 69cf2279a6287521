/*
 * Builds Jade tooltip lines for a rolling table. The server side copies paper count, dried count
 * and preview tier name from the block entity into the data tag. The client side reads them back
 * to show counts, then shows either the number of missing papers or the joint yield and tier.
 */
package com.peldefen.highcraft.compat.jade;

import com.peldefen.highcraft.HighCraft;
import com.peldefen.highcraft.config.HighCraftConfig;
import com.peldefen.highcraft.content.CannabisTier;
import com.peldefen.highcraft.content.blockentity.RollingTableBlockEntity;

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
 * Jade readout for the rolling table: what is loaded, and how much more paper
 * it needs before the dried buds in it can become joints.
 */
public enum RollingTableProvider implements IBlockComponentProvider, IServerDataProvider<BlockAccessor> {

    INSTANCE;

    private static final class_2960 UID = HighCraft.id("rolling_table");

    /**
     * These keys link appendServerData to appendTooltip, so renaming one on only one side breaks
     * the readout.
     */
    private static final String KEY_PAPER = "paper";
    private static final String KEY_DRIED = "dried";
    private static final String KEY_RESULT = "result";

    public class_2960 getUid() {
        return UID;
    }

    @Override
    public void appendServerData(class_2487 data, BlockAccessor accessor) {
        // For any other block entity nothing is written, so the tooltip finds no paper key and
        // adds no lines at all.
        if (!(accessor.getBlockEntity() instanceof RollingTableBlockEntity table)) return;
        data.method_10569(KEY_PAPER, table.paper());
        data.method_10569(KEY_DRIED, table.totalDried());
        // The tier travels as its enum name and is turned back into a tier by tierOf below.
        data.method_10582(KEY_RESULT, table.previewTier().name());
    }

    @Override
    public void appendTooltip(ITooltip tooltip, BlockAccessor accessor, IPluginConfig config) {
        class_2487 data = accessor.getServerData();
        if (data == null || !data.method_10545(KEY_PAPER)) return;

        int paper = data.method_10550(KEY_PAPER);
        int dried = data.method_10550(KEY_DRIED);
        // Only when both counts are zero does the table show the empty line instead of the counts.
        if (paper == 0 && dried == 0) {
            tooltip.add(class_2561.method_43471("highcraft.jade.table.empty").method_27692(class_124.field_1080));
            return;
        }

        tooltip.add(class_2561.method_43469("highcraft.jade.table.paper", paper));
        tooltip.add(class_2561.method_43469("highcraft.jade.table.dried", dried));
        // A table with paper but no dried buds stops after the two count lines.
        if (dried == 0) return;

        CannabisTier result = tierOf(data.method_10558(KEY_RESULT));
        // The multiplier comes from HighCraftConfig when the tooltip is built; for example, 3
        // dried with jointsPerDried 2 gives 6.
        int joints = dried * HighCraftConfig.get().jointsPerDried;

        // With 2 paper and 5 dried, this line reports 3 missing, and the joint yield is shown only
        // once paper is at least the dried count.
        if (paper < dried) {
            // Each dried bud needs one paper; show how many are missing.
            tooltip.add(class_2561.method_43469("highcraft.jade.table.missing_paper", dried - paper)
                    .method_27692(class_124.field_1061));
        } else {
            tooltip.add(class_2561.method_43469("highcraft.jade.table.result", joints, result.displayName())
                    .method_27692(class_124.field_1060));
        }
    }

    /**
     * A name that matches no tier, including a missing key, falls back to NORMAL instead of
     * failing.
     */
    private static CannabisTier tierOf(String name) {
        for (CannabisTier tier : CannabisTier.values()) {
            if (tier.name().equals(name)) return tier;
        }
        return CannabisTier.NORMAL;
    }
}

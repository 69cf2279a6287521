/*
 * Builds Jade tooltip lines for a drying rack from its DRYING_STAGE state value plus a sun check
 * on the world. Stage 0 yields a single empty line. Any other stage shows the batch quality as
 * ready or as progress toward READY_STAGE, followed by a sunny or shaded line.
 */
package com.peldefen.highcraft.compat.jade;

import com.peldefen.highcraft.HighCraft;
import com.peldefen.highcraft.content.block.DryingRackBlock;

import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_2960;

import snownee.jade.api.BlockAccessor;
import snownee.jade.api.IBlockComponentProvider;
import snownee.jade.api.ITooltip;
import snownee.jade.api.config.IPluginConfig;

/**
 * Jade tooltip for a drying rack: the batch being dried, how far along it is,
 * and whether the rack stands in the sun or in shade.
 */
public enum DryingRackProvider implements IBlockComponentProvider {
    INSTANCE;

    private static final class_2960 UID = HighCraft.id("drying_rack");

    public class_2960 getUid() { return UID; }

    @Override
    public void appendTooltip(ITooltip tooltip, BlockAccessor accessor, IPluginConfig config) {
        class_2680 state = accessor.getBlockState();
        int stage = state.method_11654(DryingRackBlock.DRYING_STAGE);

        // The method returns early here, so an empty rack calls neither tierOf nor isInSun and
        // shows no sun line.
        if (stage == 0) {
            tooltip.add(class_2561.method_43471("highcraft.jade.rack.empty").method_27692(class_124.field_1080));
            return;
        }

        class_2561 quality = DryingRackBlock.tierOf(state).displayName();
        // Any stage at or above READY_STAGE counts as ready, so a value past it still reads as
        // ready.
        if (stage >= DryingRackBlock.READY_STAGE) {
            tooltip.add(class_2561.method_43469("highcraft.jade.rack.ready", quality).method_27692(class_124.field_1060));
        } else {
            // Both the current stage and READY_STAGE are passed so the text can show a fraction;
            // for example, if READY_STAGE were 4, stage 2 would show 2 of 4.
            tooltip.add(class_2561.method_43469("highcraft.jade.rack.drying", stage, DryingRackBlock.READY_STAGE, quality));
        }

        // The sun line is added for both ready and drying batches, and it is recomputed from the
        // level each time the tooltip is built.
        boolean sunny = DryingRackBlock.isInSun(accessor.getLevel(), accessor.getPosition());
        tooltip.add(class_2561.method_43471(sunny ? "highcraft.jade.rack.sunny" : "highcraft.jade.rack.shaded")
                .method_27692(sunny ? class_124.field_1065 : class_124.field_1063));
    }
}

/*
 * Builds Jade tooltip lines for a cannabis crop from its block state. It always shows the quality
 * tier, and for a ripe crop that is not at the top tier it asks CannabisCropBlock.isIndoorSetupOk
 * whether the surroundings allow the next rank.
 */
package com.peldefen.highcraft.compat.jade;

import com.peldefen.highcraft.HighCraft;
import com.peldefen.highcraft.content.block.CannabisCropBlock;

import net.minecraft.class_124;
import net.minecraft.class_2302;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_2960;

import snownee.jade.api.BlockAccessor;
import snownee.jade.api.IBlockComponentProvider;
import snownee.jade.api.ITooltip;
import snownee.jade.api.config.IPluginConfig;

/**
 * Jade tooltip for a planted cannabis crop: its quality tier, and — once it
 * is ripe — whether the indoor setup allows crossbreeding to the next tier.
 */
public enum CannabisCropProvider implements IBlockComponentProvider {
    INSTANCE;

    private static final class_2960 UID = HighCraft.id("cannabis_crop");

    public class_2960 getUid() { return UID; }

    @Override
    public void appendTooltip(ITooltip tooltip, BlockAccessor accessor, IPluginConfig config) {
        class_2680 state = accessor.getBlockState();
        tooltip.add(class_2561.method_43469("highcraft.jade.crop.quality", CannabisCropBlock.tierOf(state).displayName()));

        // The crop counts as ripe once its value for class_2302.field_10835 is at least
        // class_2302.field_31079.
        boolean ripe = state.method_11654(class_2302.field_10835) >= class_2302.field_31079;
        // Unripe crops and crops whose tier isMax stop here with only the quality line.
        if (!ripe || CannabisCropBlock.tierOf(state).isMax()) return;

        // The next rank is the current tier's ordinal plus one; for example, ordinal 1 asks about
        // rank 2. It is only computed after the isMax check above.
        int nextRank = CannabisCropBlock.tierOf(state).ordinal() + 1;
        // This check runs against the level and position of the block being looked at, each time
        // the tooltip is built.
        boolean possible = CannabisCropBlock.isIndoorSetupOk(
                accessor.getLevel(), accessor.getPosition(), nextRank);

        tooltip.add(class_2561.method_43471(possible
                ? "highcraft.jade.crop.crossbreedable"
                : "highcraft.jade.crop.needs_greenhouse").method_27692(class_124.field_1063));
    }
}

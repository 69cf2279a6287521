/*
 * Builds Jade tooltip lines for a bong from its block state alone, one line for the FILLED flag
 * and one for the CHARGE value, so this provider needs no server data.
 */
package com.peldefen.highcraft.compat.jade;

import com.peldefen.highcraft.HighCraft;
import com.peldefen.highcraft.content.block.BongBlock;

import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_2960;

import snownee.jade.api.BlockAccessor;
import snownee.jade.api.IBlockComponentProvider;
import snownee.jade.api.ITooltip;
import snownee.jade.api.config.IPluginConfig;

/**
 * Jade tooltip for a placed bong: whether the chamber holds water and what
 * charge tier it carries.
 */
public enum BongProvider implements IBlockComponentProvider {
    INSTANCE;

    /**
     * Jade identifies this provider by the id that getUid returns.
     */
    private static final class_2960 UID = HighCraft.id("bong");

    public class_2960 getUid() { return UID; }

    @Override
    public void appendTooltip(ITooltip tooltip, BlockAccessor accessor, IPluginConfig config) {
        class_2680 state = accessor.getBlockState();
        boolean filled = state.method_11654(BongBlock.FILLED);

        // The same FILLED flag picks both the translation key and the formatting, so the two
        // always agree.
        tooltip.add(class_2561.method_43471(filled ? "highcraft.jade.bong.water" : "highcraft.jade.bong.no_water")
                .method_27692(filled ? class_124.field_1075 : class_124.field_1080));

        // A CHARGE of 0 gets a fixed no-charge line, and BongBlock.tierOf is only consulted for a
        // nonzero charge.
        if (state.method_11654(BongBlock.CHARGE) == 0) {
            tooltip.add(class_2561.method_43471("highcraft.jade.bong.no_charge").method_27692(class_124.field_1080));
        } else {
            tooltip.add(class_2561.method_43469("highcraft.jade.bong.charge", BongBlock.tierOf(state).displayName()));
        }
    }
}

/*
 * Registers this module's Jade providers. The common hook attaches server data providers to the
 * curing barrel and the rolling table, and the client hook attaches tooltip components to all five
 * blocks.
 */
package com.peldefen.highcraft.compat.jade;

import com.peldefen.highcraft.content.block.BongBlock;
import com.peldefen.highcraft.content.block.CannabisCropBlock;
import com.peldefen.highcraft.content.block.CuringBarrelBlock;
import com.peldefen.highcraft.content.block.DryingRackBlock;
import com.peldefen.highcraft.content.block.RollingTableBlock;

import snownee.jade.api.IWailaClientRegistration;
import snownee.jade.api.IWailaCommonRegistration;
import snownee.jade.api.IWailaPlugin;
import snownee.jade.api.WailaPlugin;

/**
 * Jade registration.
 *
 * <p>The curing barrel and rolling table also register server data providers,
 * since their values live in block entities.</p>
 */
@WailaPlugin("highcraft")
public class HighCraftJadePlugin implements IWailaPlugin {

    /**
     * Without these two registrations, getServerData lacks their keys on the client, and the
     * barrel then shows only its empty line while the table shows nothing.
     */
    public void register(IWailaCommonRegistration registration) {
        registration.registerBlockDataProvider(CuringBarrelProvider.INSTANCE, CuringBarrelBlock.class);
        registration.registerBlockDataProvider(RollingTableProvider.INSTANCE, RollingTableBlock.class);
    }

    public void registerClient(IWailaClientRegistration registration) {
        // The bong, drying rack and crop components read only block state and the level, so they
        // need no matching server data registration.
        registration.registerBlockComponent(BongProvider.INSTANCE, BongBlock.class);
        registration.registerBlockComponent(DryingRackProvider.INSTANCE, DryingRackBlock.class);
        registration.registerBlockComponent(CannabisCropProvider.INSTANCE, CannabisCropBlock.class);
        registration.registerBlockComponent(CuringBarrelProvider.INSTANCE, CuringBarrelBlock.class);
        registration.registerBlockComponent(RollingTableProvider.INSTANCE, RollingTableBlock.class);
    }
}

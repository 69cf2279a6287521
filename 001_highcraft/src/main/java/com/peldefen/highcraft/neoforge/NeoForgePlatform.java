package com.peldefen.highcraft.neoforge;

import com.peldefen.highcraft.platform.Platform;

import net.minecraft.class_2248;
import net.minecraft.class_2586;
import net.minecraft.class_2591;

/**
 * Installed into Platform by the NeoForge entry point. Builds the same vanilla type as on Fabric:
 * each built type accepts only the blocks passed in.
 */
final class NeoForgePlatform implements Platform.BlockEntityTypeBuilder {
    @Override
    public <T extends class_2586> class_2591<T> build(Platform.BlockEntityFactory<T> factory, class_2248... blocks) {
        // No data fixer type: mod block entities have none.
        return class_2591.class_2592.method_20528(factory::create, blocks).method_11034(null);
    }
}

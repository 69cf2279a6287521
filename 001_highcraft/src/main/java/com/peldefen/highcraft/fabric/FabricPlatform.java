/*
 * Implements Platform.BlockEntityTypeBuilder for Fabric: it builds a class_2591 from the factory's
 * create method and the given blocks, then passes null to method_11034.
 */
package com.peldefen.highcraft.fabric;

import com.peldefen.highcraft.platform.Platform;

import net.minecraft.class_2248;
import net.minecraft.class_2586;
import net.minecraft.class_2591;

final class FabricPlatform implements Platform.BlockEntityTypeBuilder {
    @Override
    public <T extends class_2586> class_2591<T> build(Platform.BlockEntityFactory<T> factory, class_2248... blocks) {
        return class_2591.class_2592.method_20528(factory::create, blocks).method_11034(null);
    }
}

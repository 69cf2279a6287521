// Stand-in for Fabric API's net.fabricmc.fabric.api.datagen.v1.FabricDataOutput: the output folder of one mod's data run.
package net.fabricmc.fabric.api.datagen.v1;

import java.nio.file.Path;

import net.minecraft.class_7784;

public final class FabricDataOutput extends class_7784 {
    private final String modId;

    FabricDataOutput(String modId, Path path) {
        super(path);
        this.modId = modId;
    }

    /** The namespace the providers write under (assets/MODID, data/MODID). */
    public String getModId() {
        return modId;
    }
}

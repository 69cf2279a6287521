// Stand-in for Fabric API's net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint (the fabric-datagen entrypoint).
package net.fabricmc.fabric.api.datagen.v1;

@FunctionalInterface
public interface DataGeneratorEntrypoint {
    /** Adds the mod's packs and providers to the generator. */
    void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator);
}

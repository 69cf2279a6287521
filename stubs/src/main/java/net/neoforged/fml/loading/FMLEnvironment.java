// Stand-in for NeoForge 21.1's net.neoforged.fml.loading.FMLEnvironment.
package net.neoforged.fml.loading;

import net.neoforged.api.distmarker.Dist;

/** What the loader knows about the running game. */
public final class FMLEnvironment {
    /** The physical side, set by the loader before any mod is constructed. */
    public static Dist dist = Dist.CLIENT;

    private FMLEnvironment() {
    }
}

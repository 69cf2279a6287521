// Stand-in for NeoForge 21.1's net.neoforged.api.distmarker.Dist (the physical side).
package net.neoforged.api.distmarker;

/** The physical side the game runs as. */
public enum Dist {
    CLIENT,
    DEDICATED_SERVER;

    public boolean isClient() {
        return this == CLIENT;
    }
}

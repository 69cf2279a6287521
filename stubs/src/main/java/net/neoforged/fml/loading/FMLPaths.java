// Stand-in for NeoForge 21.1's net.neoforged.fml.loading.FMLPaths (the game's folders).
package net.neoforged.fml.loading;

import java.nio.file.Path;

/** Folders the loader hands to mods. */
public enum FMLPaths {
    CONFIGDIR(Path.of("config"));

    private Path path;

    FMLPaths(Path path) {
        this.path = path;
    }

    /** Loader side: points this folder somewhere else before mods are constructed. */
    public void set(Path path) {
        this.path = path;
    }

    public Path get() {
        return path;
    }
}

// Stand-in for Fabric Loader's net.fabricmc.loader.api.FabricLoader: the config folder the host chose.
package net.fabricmc.loader.api;

import java.nio.file.Path;

public final class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();

    private Path configDir = Path.of("config");

    private FabricLoader() {}

    public static FabricLoader getInstance() { return INSTANCE; }

    public Path getConfigDir() { return configDir; }

    /** Set by the host before any entrypoint runs. */
    public void setConfigDir(Path configDir) { this.configDir = configDir; }
}

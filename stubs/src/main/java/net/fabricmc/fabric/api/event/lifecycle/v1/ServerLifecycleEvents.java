// Stand-in for Fabric API's ServerLifecycleEvents: SERVER_STOPPED, fired by the host when the server has stopped.
package net.fabricmc.fabric.api.event.lifecycle.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.server.MinecraftServer;

public final class ServerLifecycleEvents {
    private ServerLifecycleEvents() {}

    public static final Event<ServerStopped> SERVER_STOPPED =
            new Event<>(listeners -> server -> listeners.forEach(l -> l.onServerStopped(server)));

    @FunctionalInterface
    public interface ServerStopped {
        void onServerStopped(MinecraftServer server);
    }
}

// Stand-in for NeoForge 21.1's net.neoforged.neoforge.event.server.ServerStoppedEvent.
package net.neoforged.neoforge.event.server;

import net.neoforged.bus.api.Event;

/** Posted once the server has stopped. */
public class ServerStoppedEvent extends Event {
}

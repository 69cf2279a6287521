// Stand-in for NeoForge 21.1's net.neoforged.fml.event.IModBusEvent (marks events posted on a mod's bus).
package net.neoforged.fml.event;

/** Only events with this marker may be posted on, or listened for on, a mod event bus. */
public interface IModBusEvent {
}

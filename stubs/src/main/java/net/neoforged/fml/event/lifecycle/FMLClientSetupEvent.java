// Stand-in for NeoForge 21.1's net.neoforged.fml.event.lifecycle.FMLClientSetupEvent.
package net.neoforged.fml.event.lifecycle;

/** Posted on the mod bus after common setup, on the physical client only. */
public class FMLClientSetupEvent extends ParallelDispatchEvent {
}

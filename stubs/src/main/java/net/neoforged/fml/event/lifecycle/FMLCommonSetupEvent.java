// Stand-in for NeoForge 21.1's net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent.
package net.neoforged.fml.event.lifecycle;

/** Posted on the mod bus after registration, on both physical sides. */
public class FMLCommonSetupEvent extends ParallelDispatchEvent {
}

// Stand-in for NeoForge 21.1's net.neoforged.neoforge.common.NeoForge (holds the game event bus).
package net.neoforged.neoforge.common;

import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.event.IModBusEvent;

public final class NeoForge {
    /** The game event bus: trades, ticks, server lifecycle, rendering. Mod-bus events are refused. */
    public static final IEventBus EVENT_BUS = BusBuilder.builder()
            .classChecker(type -> {
                if (IModBusEvent.class.isAssignableFrom(type)) {
                    throw new IllegalArgumentException(type.getName() + " belongs on a mod bus, not on NeoForge.EVENT_BUS");
                }
            })
            .build();

    private NeoForge() {
    }
}

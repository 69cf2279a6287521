// Stand-in for NeoForge 21.1's net.neoforged.neoforge.event.village.VillagerTradesEvent.
package net.neoforged.neoforge.event.village;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;

import java.util.List;

import net.minecraft.class_3852;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.neoforged.bus.api.Event;

/** Posted once per profession; listeners add offers to the mutable per-level lists. */
public class VillagerTradesEvent extends Event {
    private final Int2ObjectMap<List<VillagerTrades.ItemListing>> trades;
    private final class_3852 type;

    public VillagerTradesEvent(Int2ObjectMap<List<VillagerTrades.ItemListing>> trades, class_3852 type) {
        this.trades = trades;
        this.type = type;
    }

    /** The offers by villager level. */
    public Int2ObjectMap<List<VillagerTrades.ItemListing>> getTrades() {
        return trades;
    }

    public class_3852 getType() {
        return type;
    }
}

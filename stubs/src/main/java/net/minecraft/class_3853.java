// Stand-in for Minecraft 1.21.1's net.minecraft.class_3853 (TradeOffers): each profession's offer factories by level.
package net.minecraft;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;

import java.util.HashMap;
import java.util.Map;

public final class class_3853 {
    private class_3853() {}

    public static final Map<class_3852, Int2ObjectMap<class_1652[]>> field_17067 = new HashMap<>();

    /** Stand-in for TradeOffers.Factory: makes one offer for a trader. */
    public interface class_1652 extends net.minecraft.world.entity.npc.VillagerTrades.ItemListing {
        class_1914 method_7246(class_1297 entity, class_5819 random);
    }
}

// Stand-in for Fabric API's TradeOfferHelper: adds offer factories to a profession's level in the game's trade table.
package net.fabricmc.fabric.api.object.builder.v1.trade;

import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.class_3852;
import net.minecraft.class_3853;

public final class TradeOfferHelper {
    private TradeOfferHelper() {}

    public static void registerVillagerOffers(class_3852 profession, int level, Consumer<List<class_3853.class_1652>> factories) {
        var byLevel = class_3853.field_17067.computeIfAbsent(profession, ignored -> new Int2ObjectOpenHashMap<>());
        // Here the consumer sees the level's existing offers and can remove them; Fabric API gives
        // it an empty list and appends what it adds.
        List<class_3853.class_1652> list = new ArrayList<>(Arrays.asList(byLevel.getOrDefault(level, new class_3853.class_1652[0])));
        factories.accept(list);
        byLevel.put(level, list.toArray(class_3853.class_1652[]::new));
    }
}

// Stand-in for Minecraft 1.21.1's Mojang-named net.minecraft.world.entity.ai.village.poi.PoiType.
package net.minecraft.world.entity.ai.village.poi;

import java.util.Set;

import net.minecraft.class_2680;
import net.minecraft.class_4158;

/** A point of interest type made by Mojang-named code; it is the intermediary {@link class_4158}. */
public class PoiType extends class_4158 {
    public PoiType(Set<class_2680> matchingStates, int maxTickets, int validRange) {
        super(matchingStates, maxTickets, validRange);
    }
}

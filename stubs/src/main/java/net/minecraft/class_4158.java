// Stand-in for Minecraft 1.21.1's net.minecraft.class_4158 (PointOfInterestType): the block states that mark a job site.
package net.minecraft;

import java.util.Set;

public class class_4158 {
    private final Set<class_2680> blockStates;
    private final int ticketCount;
    private final int searchDistance;

    public class_4158(Set<class_2680> blockStates, int ticketCount, int searchDistance) {
        this.blockStates = Set.copyOf(blockStates);
        this.ticketCount = ticketCount;
        this.searchDistance = searchDistance;
    }

    public Set<class_2680> comp_815() { return blockStates; }
    public int comp_816() { return ticketCount; }
    public int comp_817() { return searchDistance; }
}

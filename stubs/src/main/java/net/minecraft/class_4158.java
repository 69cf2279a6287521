// Stand-in for Minecraft 1.21.1's net.minecraft.class_4158 (PointOfInterestType): the block states that mark a job site.
package net.minecraft;

import java.util.Set;

public class class_4158 {
    private final Set<class_2680> blockStates;

    public class_4158(Set<class_2680> blockStates, int ticketCount, int searchDistance) {
        this.blockStates = Set.copyOf(blockStates);
    }

    public Set<class_2680> comp_815() { return blockStates; }
}

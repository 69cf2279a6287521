// Stand-in for Minecraft 1.21.1's Mojang-named net.minecraft.world.entity.npc.VillagerTrades.
package net.minecraft.world.entity.npc;

public final class VillagerTrades {
    private VillagerTrades() {
    }

    /** A villager offer factory; the intermediary {@code class_3853.class_1652} is one. */
    public interface ItemListing {
    }
}

// Stand-in for Minecraft 1.21.1's net.minecraft.class_1914 (TradeOffer).
package net.minecraft;

public class class_1914 {
    private final class_9306 firstBuyItem;
    private final class_1799 sellItem;
    private final int maxUses;

    /**
     * Experience and price multiplier are dropped, unlike the game, which keeps both on the offer.
     */
    public class_1914(class_9306 firstBuyItem, class_1799 sellItem, int maxUses, int merchantExperience, float priceMultiplier) {
        this.firstBuyItem = firstBuyItem;
        this.sellItem = sellItem;
        this.maxUses = maxUses;
    }

    public class_1799 method_8246() { return firstBuyItem.comp_2428(); }
    public class_1799 method_8250() { return sellItem; }
    public int method_8248() { return maxUses; }
}

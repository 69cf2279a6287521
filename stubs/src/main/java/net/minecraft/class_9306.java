// Stand-in for Minecraft 1.21.1's net.minecraft.class_9306 (TradedItem): what a villager asks for.
package net.minecraft;

public record class_9306(class_1792 item, int count) {
    public class_9306(class_1935 item, int count) {
        this(item.method_8389(), count);
    }

    public class_1799 comp_2428() { return new class_1799(item, count); }
}

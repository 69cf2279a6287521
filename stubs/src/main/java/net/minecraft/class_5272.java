// Stand-in for Minecraft 1.21.1's net.minecraft.class_5272 (ModelPredicateProviderRegistry): model properties by item and id.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_5272 {
    private class_5272() {}

    private static final Map<class_1792, Map<class_2960, class_6395>> ITEM_SPECIFIC = new HashMap<>();

    public static void method_27879(class_1792 item, class_2960 id, class_6395 provider) {
        ITEM_SPECIFIC.computeIfAbsent(item, ignored -> new HashMap<>()).put(id, provider);
    }

    /** How many item-specific properties are registered (for the host's summary). */
    public static int count() {
        return ITEM_SPECIFIC.values().stream().mapToInt(Map::size).sum();
    }

    public static class_6395 method_27878(class_1799 stack, class_2960 id) {
        return ITEM_SPECIFIC.getOrDefault(stack.method_7909(), Map.of()).get(id);
    }
}

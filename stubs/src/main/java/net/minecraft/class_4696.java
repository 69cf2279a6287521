// Stand-in for Minecraft 1.21.1's net.minecraft.class_4696 (RenderLayers): the render layer set for each block.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_4696 {
    private class_4696() {}

    public static final Map<class_2248, class_1921> field_21469 = new HashMap<>();

    public static class_1921 method_23679(class_2680 state) {
        return field_21469.get(state.method_26204());
    }
}

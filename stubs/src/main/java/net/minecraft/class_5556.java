// Stand-in for Minecraft 1.21.1's net.minecraft.class_5556 (LeveledCauldronBlock): a cauldron with 1 to 3 levels that runs its behaviour map.
package net.minecraft;

import java.util.Map;

public class class_5556 extends class_2248 {
    public static final class_2758 field_27206 = class_2758.method_11867("level", 1, 3);
    private final Map<class_1792, class_5620> behaviorMap;

    public class_5556(class_4970.class_2251 settings, class_5620.class_8821 behaviorMap) {
        super(settings);
        this.behaviorMap = behaviorMap.comp_1982();
        method_9590(field_10647.method_11664().method_11657(field_27206, 1));
    }

    @Override protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(field_27206);
    }

    @Override protected class_9062 method_55765(class_1799 stack, class_2680 state, class_1937 world, class_2338 pos,
            class_1657 player, class_1268 hand, class_3965 hit) {
        class_5620 behavior = behaviorMap.get(stack.method_7909());
        return behavior == null ? class_9062.field_47731 : behavior.interact(state, world, pos, player, hand, stack);
    }

    /** One level less; the last level leaves an empty cauldron. */
    public static void method_31650(class_2680 state, class_1937 world, class_2338 pos) {
        int level = state.method_11654(field_27206) - 1;
        // Only sets the new state; the game's version also emits a block-change game event at the
        // position after setting it.
        world.method_8501(pos, level == 0 ? class_2246.field_10593.method_9564() : state.method_11657(field_27206, level));
    }
}

// Stand-in for Minecraft 1.21.1's net.minecraft.class_1792 (Item): the overridable item behaviour, with vanilla defaults.
package net.minecraft;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_1792 implements class_1935, net.minecraft.world.item.Item {
    public static final Map<class_2248, class_1792> field_8003 = new HashMap<>();

    private final int maxCount;
    private final int maxDamage;

    public class_1792(class_1793 settings) {
        this.maxCount = settings.maxCount;
        this.maxDamage = settings.maxDamage;
    }

    /**
     * Unlike the game, which checks the stack's food component here and in the use-time and
     * finish-use methods below, this stub never starts eating: use always passes, use time is 0
     * and finishing returns the stack unchanged.
     */
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        return class_1271.method_22430(user.method_5998(hand));
    }

    public class_1269 method_7884(class_1838 context) { return class_1269.field_5811; }

    public void method_7851(class_1799 stack, class_9635 context, List<class_2561> tooltip, class_1836 type) {
    }

    public class_1839 method_7853(class_1799 stack) { return class_1839.field_8952; }

    public int method_7881(class_1799 stack, class_1309 user) { return 0; }

    public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) { return stack; }

    public void method_7852(class_1937 world, class_1309 user, class_1799 stack, int remainingUseTicks) {
    }

    public String method_7876() {
        class_2960 id = class_7923.field_41178.method_10221(this);
        return "item." + id.method_12836() + "." + id.method_12832();
    }

    public int method_7882() { return maxCount; }

    public int method_7841() { return maxDamage; }

    @Override public class_1792 method_8389() { return this; }

    @Override public String toString() {
        class_2960 id = class_7923.field_41178.method_10221(this);
        return id == null ? getClass().getSimpleName() : id.toString();
    }

    /** Stand-in for Item.Settings: stack size and durability. */
    public static class class_1793 {
        int maxCount = 64;
        int maxDamage;

        public class_1793 method_7889(int maxCount) { this.maxCount = maxCount; return this; }

        /** A damageable item stacks to one, as in the game. */
        public class_1793 method_7895(int maxDamage) { this.maxDamage = maxDamage; this.maxCount = 1; return this; }
    }

    /** Stand-in for Item.TooltipContext. */
    public interface class_9635 {
        class_9635 field_51353 = new class_9635() {};
    }
}

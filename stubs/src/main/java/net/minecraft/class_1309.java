// Stand-in for Minecraft 1.21.1's net.minecraft.class_1309 (LivingEntity): status effects, hands and item use.
package net.minecraft;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * No health is kept, so method_5805 stays true until removal. The game also requires health above
 * zero.
 */
public abstract class class_1309 extends class_1297 {
    private final Map<class_6880<class_1291>, class_1293> effects = new LinkedHashMap<>();
    private final class_1799[] hands = {class_1799.field_8037, class_1799.field_8037};
    private class_1799 activeItem = class_1799.field_8037;
    private class_1268 activeHand = class_1268.field_5808;
    private int itemUseTimeLeft;

    protected class_1309(class_1937 world) {
        super(world);
    }

    /** Adds the effect, or upgrades the one already running. */
    public boolean method_6092(class_1293 effect) {
        class_1293 current = effects.get(effect.method_5579());
        if (current == null) {
            effects.put(effect.method_5579(), effect);
            return true;
        }
        return current.method_5590(effect);
    }

    public class_1293 method_6112(class_6880<class_1291> effect) { return effects.get(effect); }

    public boolean method_6059(class_6880<class_1291> effect) { return effects.containsKey(effect); }

    public class_1799 method_5998(class_1268 hand) { return hands[hand.ordinal()]; }

    public void method_6122(class_1268 hand, class_1799 stack) { hands[hand.ordinal()] = stack; }

    public class_1799 method_6047() { return method_5998(class_1268.field_5808); }

    public class_1799 method_6079() { return method_5998(class_1268.field_5810); }

    public static class_1304 method_56079(class_1268 hand) {
        return hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171;
    }

    public void method_6019(class_1268 hand) {
        class_1799 stack = method_5998(hand);
        if (stack.method_7960() || method_6115()) return;
        activeItem = stack;
        activeHand = hand;
        itemUseTimeLeft = stack.method_7935(this);
    }

    public boolean method_6115() { return !activeItem.method_7960(); }

    public class_1799 method_6030() { return activeItem; }

    public class_1268 method_6058() { return activeHand; }

    public int method_6014() { return itemUseTimeLeft; }

    public void method_6021() {
        activeItem = class_1799.field_8037;
        itemUseTimeLeft = 0;
    }

    /** One tick: effects count down and an item in use advances, finishing when its time is up. */
    @Override public void method_5773() {
        super.method_5773();
        // Effects here only count down, and their per-tick action (method_5572) never runs, unlike
        // in the game.
        for (Iterator<class_1293> it = effects.values().iterator(); it.hasNext(); ) {
            if (!it.next().tick()) it.remove();
        }
        if (method_6115()) {
            activeItem.method_7909().method_7852(method_37908(), this, activeItem, itemUseTimeLeft);
            // Item use finishes on the client too here, while the game finishes it only on the
            // server.
            if (--itemUseTimeLeft <= 0) {
                class_1799 result = activeItem.method_7910(method_37908(), this);
                method_6122(activeHand, result);
                method_6021();
            }
        }
    }
}

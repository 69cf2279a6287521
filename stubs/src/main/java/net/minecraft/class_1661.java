// Stand-in for Minecraft 1.21.1's net.minecraft.class_1661 (PlayerInventory): 36 main slots, 4 armour slots and the off hand.
package net.minecraft;

import java.util.Arrays;

public class class_1661 {
    private static final int MAIN = 36;
    private static final int OFF_HAND = 40;

    private final class_1799[] slots = new class_1799[41];
    public int field_7545;

    public class_1661() {
        Arrays.fill(slots, class_1799.field_8037);
    }

    public int method_5439() { return slots.length; }

    public class_1799 method_5438(int slot) { return slots[slot]; }

    public void method_5447(int slot, class_1799 stack) { slots[slot] = stack; }

    public class_1799 method_7391() { return slots[field_7545]; }

    class_1799 offHand() { return slots[OFF_HAND]; }

    void setOffHand(class_1799 stack) { slots[OFF_HAND] = stack; }

    /**
     * Moves the stack into matching main slots, then empty ones; the stack keeps what did not fit.
     * True when all of it went in.
     */
    public boolean method_7394(class_1799 stack) {
        if (stack.method_7960()) return false;
        for (int slot = 0; slot < MAIN && !stack.method_7960(); slot++) {
            class_1799 held = slots[slot];
            if (!held.method_7960() && class_1799.method_31577(held, stack)) {
                int moved = Math.min(stack.method_7947(), held.method_7914() - held.method_7947());
                held.method_7933(moved);
                stack.method_7934(moved);
            }
        }
        for (int slot = 0; slot < MAIN && !stack.method_7960(); slot++) {
            if (slots[slot].method_7960()) {
                int moved = Math.min(stack.method_7947(), stack.method_7914());
                class_1799 placed = stack.method_7972();
                placed.method_7939(moved);
                slots[slot] = placed;
                stack.method_7934(moved);
            }
        }
        return stack.method_7960();
    }
}

// Stand-in for Minecraft 1.21.1's net.minecraft.class_2499 (NbtList): an ordered list of NBT values.
package net.minecraft;

import java.util.ArrayList;

public final class class_2499 extends ArrayList<class_2520> implements class_2520 {
    public class_2487 method_10602(int index) {
        return index >= 0 && index < size() && get(index) instanceof class_2487 c ? c : new class_2487();
    }

    /** The element type id: 10 for compounds, 0 for anything else here. */
    public int method_10601() {
        return !isEmpty() && get(0) instanceof class_2487 ? field_33260 : 0;
    }

    @Override public class_2499 method_10707() {
        class_2499 copy = new class_2499();
        forEach(e -> copy.add(e.method_10707()));
        return copy;
    }
}

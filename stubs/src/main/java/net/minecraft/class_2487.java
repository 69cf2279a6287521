// Stand-in for Minecraft 1.21.1's net.minecraft.class_2487 (NbtCompound): named values; a missing key reads as 0 or empty.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public final class class_2487 implements class_2520 {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public void method_10582(String key, String value) { values.put(key, value); }
    public void method_10569(String key, int value) { values.put(key, value); }
    public void method_10544(String key, long value) { values.put(key, value); }
    public void method_10548(String key, float value) { values.put(key, value); }
    public void method_10539(String key, int[] value) { values.put(key, value.clone()); }

    /**
     * Returns the element just stored; the game returns the value it replaced, or null.
     */
    public class_2520 method_10566(String key, class_2520 element) {
        values.put(key, element);
        return element;
    }

    /** Stored as four ints, as the game stores a UUID. */
    public void method_25927(String key, UUID uuid) {
        long most = uuid.getMostSignificantBits();
        long least = uuid.getLeastSignificantBits();
        method_10539(key, new int[] {(int) (most >> 32), (int) most, (int) (least >> 32), (int) least});
    }

    public boolean method_25928(String key) {
        return values.get(key) instanceof int[] ints && ints.length == 4;
    }

    /**
     * A missing or wrong-sized entry fails with ArrayIndexOutOfBoundsException; the game throws
     * IllegalArgumentException.
     */
    public UUID method_25926(String key) {
        int[] i = method_10561(key);
        return new UUID((long) i[0] << 32 | i[1] & 0xFFFFFFFFL, (long) i[2] << 32 | i[3] & 0xFFFFFFFFL);
    }

    public boolean method_10545(String key) { return values.containsKey(key); }

    public String method_10558(String key) { return values.get(key) instanceof String s ? s : ""; }
    public int method_10550(String key) { return values.get(key) instanceof Number n ? n.intValue() : 0; }
    public long method_10537(String key) { return values.get(key) instanceof Number n ? n.longValue() : 0L; }
    public float method_10583(String key) { return values.get(key) instanceof Number n ? n.floatValue() : 0F; }
    public int[] method_10561(String key) { return values.get(key) instanceof int[] i ? i.clone() : new int[0]; }

    /** The list under key if its elements have the given type id (10 = compound), else an empty list. */
    public class_2499 method_10554(String key, int type) {
        if (values.get(key) instanceof class_2499 list && (list.isEmpty() || list.method_10601() == type)) return list;
        return new class_2499();
    }

    @Override public class_2487 method_10707() {
        class_2487 copy = new class_2487();
        values.forEach((k, v) -> copy.values.put(k, v instanceof class_2520 e ? e.method_10707()
                : v instanceof int[] i ? i.clone() : v));
        return copy;
    }

    /**
     * Prints Java map form, not the game's SNBT text.
     */
    @Override public String toString() { return values.toString(); }
}

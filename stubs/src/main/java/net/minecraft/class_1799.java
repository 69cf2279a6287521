// Stand-in for Minecraft 1.21.1's net.minecraft.class_1799 (ItemStack): an item, a count, damage and data components.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class class_1799 implements class_9322 {
    public static final class_1799 field_8037 = new class_1799((class_1935) null, 0);

    private final class_1792 item;
    private int count;
    private int damage;
    private final Map<class_9331<?>, Object> components = new HashMap<>();

    public class_1799(class_1935 item) {
        this(item, 1);
    }

    public class_1799(class_1935 item, int count) {
        this.item = item == null ? null : item.method_8389();
        this.count = count;
    }

    public boolean method_7960() {
        return item == null || item == class_1802.field_8162 || count <= 0;
    }

    public class_1792 method_7909() { return method_7960() ? class_1802.field_8162 : item; }

    public boolean method_31574(class_1792 other) { return method_7909() == other; }

    public int method_7947() { return method_7960() ? 0 : count; }

    public void method_7939(int count) { this.count = count; }

    public void method_7934(int amount) { this.count -= amount; }

    public void method_7933(int amount) { this.count += amount; }

    public int method_7914() { return method_7909().method_7882(); }

    public boolean method_7963() { return method_7936() > 0; }

    public int method_7936() { return method_7909().method_7841(); }

    public int method_7919() { return damage; }

    public void method_7974(int damage) { this.damage = damage; }

    /** Takes damage unless the holder is a creative player; the last point breaks the stack. */
    public void method_7970(int amount, class_1309 entity, class_1304 slot) {
        // Unlike the game, no enchantment lowers the amount and the client side takes damage too,
        // since nothing here checks for a server world.
        if (!method_7963() || entity instanceof class_1657 player && player.method_31549().field_7477) return;
        damage += amount;
        if (damage >= method_7936()) {
            method_7934(1);
            damage = 0;
        }
    }

    @Override @SuppressWarnings("unchecked")
    public <T> T method_57824(class_9331<? extends T> type) { return (T) components.get(type); }

    @SuppressWarnings("unchecked")
    public <T> T method_57379(class_9331<? super T> type, T value) { return (T) components.put(type, value); }

    @SuppressWarnings("unchecked")
    public <T> T method_57381(class_9331<? extends T> type) { return (T) components.remove(type); }

    public class_1799 method_7972() {
        if (method_7960()) return field_8037;
        class_1799 copy = new class_1799(item, count);
        copy.damage = damage;
        copy.components.putAll(components);
        return copy;
    }

    /** Same item and same components, so the two can stack. */
    public static boolean method_31577(class_1799 a, class_1799 b) {
        return a.method_7909() == b.method_7909() && a.components.equals(b.components) && a.damage == b.damage;
    }

    public class_1271<class_1799> method_7913(class_1937 world, class_1657 user, class_1268 hand) {
        return method_7909().method_7836(world, user, hand);
    }

    public class_1269 method_7981(class_1838 context) { return method_7909().method_7884(context); }

    public class_1799 method_7910(class_1937 world, class_1309 user) { return method_7909().method_7861(this, world, user); }

    public int method_7935(class_1309 user) { return method_7909().method_7881(this, user); }

    /** The item's name, then the lines the item adds. */
    public List<class_2561> method_7950(class_1792.class_9635 context, class_1657 player, class_1836 type) {
        // Unlike the game, a custom name, rarity colour and the component lines such as
        // enchantments are left out; only the translated item name and the item's own lines
        // appear.
        List<class_2561> lines = new ArrayList<>();
        lines.add(class_2561.method_43471(method_7909().method_7876()));
        method_7909().method_7851(this, context, lines, type);
        return lines;
    }

    @Override public String toString() { return method_7947() + " " + method_7909(); }
}

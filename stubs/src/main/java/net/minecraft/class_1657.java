// Stand-in for Minecraft 1.21.1's net.minecraft.class_1657 (PlayerEntity): inventory, abilities, hunger and the messages it is sent.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class class_1657 extends class_1309 {
    private final class_1661 inventory = new class_1661();
    private final class_1656 abilities = new class_1656();
    private final class_1702 hungerManager = new class_1702();
    private final List<class_2561> messages = new ArrayList<>();
    private final String name;

    protected class_1657(class_1937 world, class_2338 pos, String name) {
        super(world);
        this.name = name;
        method_5814(pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5);
    }

    public String name() { return name; }

    public class_1661 method_31548() { return inventory; }

    public class_1656 method_31549() { return abilities; }

    public class_1702 method_7344() { return hungerManager; }

    @Override public class_1799 method_5998(class_1268 hand) {
        return hand == class_1268.field_5808 ? inventory.method_7391() : inventory.offHand();
    }

    @Override public void method_6122(class_1268 hand, class_1799 stack) {
        if (hand == class_1268.field_5808) inventory.method_5447(inventory.field_7545, stack);
        else inventory.setOffHand(stack);
    }

    public void method_7353(class_2561 message, boolean overlay) { messages.add(message); }

    /** What the player was sent, in order (recorded by the stand-in). */
    public List<class_2561> receivedMessages() { return Collections.unmodifiableList(messages); }

    public boolean method_7270(class_1799 stack) { return inventory.method_7394(stack); }

    /** Throws the stack from the player's eyes as an item entity. */
    public class_1542 method_7328(class_1799 stack, boolean retainOwnership) {
        if (stack.method_7960()) return null;
        // The item gets no throw velocity, no pickup delay and no thrower here, and
        // retainOwnership is ignored. The game throws it along the player's facing.
        class_1542 entity = new class_1542(method_37908(), method_23317(), method_23320() - 0.3, method_23321(), stack);
        method_37908().method_8649(entity);
        return entity;
    }

    public boolean method_21823() { return method_5715(); }
}

// Stand-in for Minecraft 1.21.1's net.minecraft.class_1542 (ItemEntity): a dropped stack lying in the world.
package net.minecraft;

public class class_1542 extends class_1297 {
    private final class_1799 stack;

    public class_1542(class_1937 world, double x, double y, double z, class_1799 stack) {
        super(world);
        method_5814(x, y, z);
        this.stack = stack.method_7972();
    }

    public class_1799 method_6983() { return stack; }
}

// Stand-in for Minecraft 1.21.1's net.minecraft.class_746 (ClientPlayerEntity): the player the client renders for.
package net.minecraft;

public class class_746 extends class_1657 {
    public class_746(class_1937 world, class_2338 pos, String name) {
        super(world, pos, name);
    }
}

// Stand-in for Minecraft 1.21.1's net.minecraft.class_3222 (ServerPlayerEntity): a player on the server, with its interaction manager.
package net.minecraft;

public class class_3222 extends class_1657 {
    public final class_3225 field_13974;

    public class_3222(class_3218 world, class_2338 pos, String name) {
        super(world, pos, name);
        this.field_13974 = new class_3225(this);
    }
}

// Stand-in for Minecraft 1.21.1's net.minecraft.class_638 (ClientWorld): a world on the client, with no server.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_638 extends class_1937 {
    public class_638() {
        super(true, class_5819.method_43047());
    }

    @Override public MinecraftServer method_8503() { return null; }
}

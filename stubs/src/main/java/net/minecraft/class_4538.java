// Stand-in for Minecraft 1.21.1's net.minecraft.class_4538 (WorldView).
package net.minecraft;

public interface class_4538 extends class_1922 {
    boolean method_8311(class_2338 pos);

    int method_22335(class_2338 pos, int ambientDarkness);
}

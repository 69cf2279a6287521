// Stand-in for Minecraft 1.21.1's Mojang-named net.minecraft.client.renderer.RenderType (the intermediary class_1921).
package net.minecraft.client.renderer;

import net.minecraft.class_1921;

/** Hands out the game's render layers, which are {@link class_1921} values. */
public final class RenderType {
    private RenderType() {
    }

    public static class_1921 cutout() {
        return class_1921.method_23581();
    }

    public static class_1921 translucent() {
        return class_1921.method_23583();
    }
}

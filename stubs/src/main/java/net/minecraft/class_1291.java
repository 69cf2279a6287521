// Stand-in for Minecraft 1.21.1's net.minecraft.class_1291 (StatusEffect).
package net.minecraft;

public class class_1291 {
    /**
     * The category and colour are ignored here, while the game's StatusEffect keeps both.
     */
    protected class_1291(class_4081 category, int color) {
    }

    public boolean method_5572(class_1309 entity, int amplifier) { return true; }

    public boolean method_5552(int duration, int amplifier) { return false; }
}

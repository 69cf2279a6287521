// Stand-in for Minecraft 1.21.1's net.minecraft.class_2966 (Bootstrap): fills the vanilla registries before mods load.
package net.minecraft;

public final class class_2966 {
    private class_2966() {}

    public static void method_12851() {
        class_2246.field_10124.method_9564();
        class_1802.field_8162.method_7882();
        class_1294.field_5925.comp_349();
    }
}

// Stand-in for Minecraft 1.21.1's net.minecraft.class_310 (MinecraftClient): the client singleton with its player, options and font.
package net.minecraft;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();

    public class_746 field_1724;
    public final class_315 field_1690 = new class_315();
    public final class_327 field_1772 = new class_327();

    public static class_310 method_1551() { return INSTANCE; }
}

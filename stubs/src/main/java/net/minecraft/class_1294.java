// Stand-in for Minecraft 1.21.1's net.minecraft.class_1294 (StatusEffects): the vanilla effects the mod applies.
package net.minecraft;

public final class class_1294 {
    private class_1294() {}

    public static final class_6880<class_1291> field_5925 = register("night_vision", class_4081.field_18271);
    public static final class_6880<class_1291> field_5913 = register("jump_boost", class_4081.field_18271);
    public static final class_6880<class_1291> field_5906 = register("slow_falling", class_4081.field_18271);
    public static final class_6880<class_1291> field_5916 = register("nausea", class_4081.field_18272);
    public static final class_6880<class_1291> field_5909 = register("slowness", class_4081.field_18272);
    public static final class_6880<class_1291> field_5903 = register("hunger", class_4081.field_18272);
    public static final class_6880<class_1291> field_5911 = register("weakness", class_4081.field_18272);
    public static final class_6880<class_1291> field_5901 = register("mining_fatigue", class_4081.field_18272);
    public static final class_6880<class_1291> field_5919 = register("blindness", class_4081.field_18272);
    public static final class_6880<class_1291> field_5902 = register("levitation", class_4081.field_18272);
    public static final class_6880<class_1291> field_5899 = register("poison", class_4081.field_18272);
    public static final class_6880<class_1291> field_38092 = register("darkness", class_4081.field_18272);

    private static class_6880<class_1291> register(String path, class_4081 category) {
        // Each effect here is a plain class_1291 with colour 0, so none acts per tick or changes
        // attributes. In the game, for example, poison deals damage and slowness lowers speed.
        class_1291 effect = class_2378.method_10230(class_7923.field_41174, class_2960.method_60656(path), new class_1291(category, 0));
        return class_7923.field_41174.method_47983(effect);
    }
}

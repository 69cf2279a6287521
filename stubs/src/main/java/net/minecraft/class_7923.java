// Stand-in for Minecraft 1.21.1's net.minecraft.class_7923 (Registries): the built-in registries, themselves registered in REGISTRIES.
package net.minecraft;

public final class class_7923 {
    private class_7923() {}

    public static final class_2378<class_2378<?>> field_41167 =
            new class_2370<>(class_5321.method_29180(class_2960.method_60656("root")));
    // Blocks come before items, as in the game: items are made from blocks when each registry is filled in turn.
    public static final class_2378<class_2248> field_41175 = create(class_7924.field_41254);
    public static final class_2378<class_1792> field_41178 = create(class_7924.field_41197);
    public static final class_2378<class_2591<?>> field_41181 = create(class_7924.field_41255);
    public static final class_2378<class_3414> field_41172 = create(class_7924.field_41225);
    public static final class_2378<class_9331<?>> field_49658 = create(class_7924.field_49659);
    public static final class_2378<class_4158> field_41128 = create(class_7924.field_41212);
    public static final class_2378<class_3852> field_41195 = create(class_7924.field_41234);
    public static final class_2378<class_1291> field_41174 = create(class_7924.field_41208);
    public static final class_2378<class_1761> field_44687 = create(class_7924.field_44688);

    private static <T> class_2378<T> create(class_5321<? extends class_2378<T>> key) {
        class_2378<T> registry = new class_2370<>(key);
        class_2378.method_10230(field_41167, key.method_29177(), registry);
        return registry;
    }
}

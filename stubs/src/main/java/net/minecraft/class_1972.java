// Stand-in for Minecraft 1.21.1's net.minecraft.class_1972 (BiomeKeys): the biome keys the mod names.
package net.minecraft;

/**
 * Five keys only; the game defines one per vanilla biome.
 */
public final class class_1972 {
    private class_1972() {}

    public static final class_5321<class_1959> field_9417 = of("jungle");
    public static final class_5321<class_1959> field_9440 = of("bamboo_jungle");
    public static final class_5321<class_1959> field_35118 = of("sparse_jungle");
    public static final class_5321<class_1959> field_9471 = of("swamp");
    public static final class_5321<class_1959> field_38748 = of("mangrove_swamp");

    private static class_5321<class_1959> of(String path) {
        return class_5321.method_29179(class_7924.field_41236, class_2960.method_60656(path));
    }
}

// Stand-in for Minecraft 1.21.1's net.minecraft.class_2246 (Blocks): the vanilla blocks the mod uses, registered under their ids.
package net.minecraft;

public final class class_2246 {
    private class_2246() {}

    public static final class_2248 field_10124 = register("air", new class_2248(class_4970.class_2251.method_9637()));
    /**
     * Plain blocks here, not the game's own classes: farmland never dries, grass never spreads,
     * the cauldron takes no water and fire does not burn.
     */
    public static final class_2248 field_10362 = register("farmland", new class_2248(class_4970.class_2251.method_9637()));
    public static final class_2248 field_10219 = register("grass_block", new class_2248(class_4970.class_2251.method_9637()));
    public static final class_2248 field_10566 = register("dirt", new class_2248(class_4970.class_2251.method_9637()));
    public static final class_2248 field_10593 = register("cauldron", new class_2248(class_4970.class_2251.method_9637()));
    public static final class_2248 field_27097 = register("water_cauldron",
            new class_5556(class_4970.class_2251.method_9637(), class_5620.field_27776));
    public static final class_2248 field_17350 = register("campfire", new class_3922(class_4970.class_2251.method_9637()));
    public static final class_2248 field_10036 = register("fire", new class_2248(class_4970.class_2251.method_9637()));
    public static final class_2248 field_10342 = register("dried_kelp_block", new class_2248(class_4970.class_2251.method_9637()));

    private static class_2248 register(String path, class_2248 block) {
        return class_2378.method_10230(class_7923.field_41175, class_2960.method_60656(path), block);
    }
}

// Stand-in for Minecraft 1.21.1's net.minecraft.class_1802 (Items): the vanilla items the mod uses, registered under their ids.
package net.minecraft;

public final class class_1802 {
    private class_1802() {}

    public static final class_1792 field_8162 = register("air", new class_1747(class_2246.field_10124, new class_1792.class_1793()));
    public static final class_1792 field_8687 = plain("emerald");
    public static final class_1792 field_8407 = plain("paper");
    /**
     * Plain items here, not the game's bucket items, so using either bucket places or picks up no
     * fluid.
     */
    public static final class_1792 field_8705 = register("water_bucket", new class_1792(new class_1792.class_1793().method_7889(1)));
    public static final class_1792 field_8550 = register("bucket", new class_1792(new class_1792.class_1793().method_7889(16)));
    public static final class_1792 field_8638 = register("cauldron", new class_1747(class_2246.field_10593, new class_1792.class_1793()));
    public static final class_1792 field_8276 = plain("string");
    public static final class_1792 field_8317 = plain("wheat_seeds");
    public static final class_1792 field_8324 = plain("bone_meal");
    public static final class_1792 field_8648 = plain("bamboo");
    public static final class_1792 field_8428 = plain("bowl");
    public static final class_1792 field_8600 = plain("stick");
    /**
     * Plain items here, though the game makes these and the seeds block items, so none of them
     * places a block.
     */
    public static final class_1792 field_8280 = plain("glass");
    public static final class_1792 field_8620 = plain("iron_ingot");
    public static final class_1792 field_8801 = plain("glowstone");
    public static final class_1792 field_8465 = plain("crafting_table");
    public static final class_1792 field_19057 = plain("green_wool");
    public static final class_1792 field_8423 = plain("cookie");
    public static final class_1792 field_8861 = plain("wheat");

    static {
        register("dried_kelp_block", new class_1747(class_2246.field_10342, new class_1792.class_1793()));
    }

    private static class_1792 plain(String path) {
        return register(path, new class_1792(new class_1792.class_1793()));
    }

    private static class_1792 register(String path, class_1792 item) {
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60656(path), item);
    }
}

// Stand-in for Minecraft 1.21.1's net.minecraft.class_3417 (SoundEvents): the vanilla sounds the mod plays, each with its own id.
package net.minecraft;

public final class class_3417 {
    private class_3417() {}

    public static final class_3414 field_20673 = of("entity.villager.work_farmer");
    public static final class_3414 field_15102 = of("block.fire.extinguish");
    public static final class_3414 field_14653 = of("block.grass.place");
    public static final class_3414 field_15197 = of("block.grass.break");
    public static final class_3414 field_15037 = of("block.fire.ambient");
    public static final class_3414 field_14667 = of("item.book.page_turn");
    public static final class_3414 field_14770 = of("item.armor.equip_leather");
    public static final class_3414 field_17603 = of("block.barrel.open");
    public static final class_3414 field_17604 = of("block.barrel.close");

    /**
     * Only builds the event; vanilla SoundEvents also registers each one in the sound event
     * registry.
     */
    private static class_3414 of(String path) {
        return class_3414.method_47908(class_2960.method_60656(path));
    }
}

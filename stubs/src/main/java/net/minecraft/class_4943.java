// Stand-in for Minecraft 1.21.1's net.minecraft.class_4943 (Models): the vanilla parent models.
package net.minecraft;

import java.util.Optional;

public final class class_4943 {
    private class_4943() {
    }

    /** GENERATED: minecraft:item/generated, one layer0 texture. */
    public static final class_4942 field_22938 = new class_4942(Optional.of(class_2960.method_60656("item/generated")), "layer0");
}

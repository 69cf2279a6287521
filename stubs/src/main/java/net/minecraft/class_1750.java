// Stand-in for Minecraft 1.21.1's net.minecraft.class_1750 (ItemPlacementContext): places into the clicked air, or beside the clicked block.
package net.minecraft;

public class class_1750 extends class_1838 {
    private final class_2338 placementPos;

    public class_1750(class_1838 context) {
        super(context.method_8045(), context.method_8036(), context.method_20287(), context.method_8041(), context.method_30344());
        class_2338 hitPos = context.method_8037();
        this.placementPos = context.method_8045().method_8320(hitPos).method_26215() ? hitPos : hitPos.method_10093(context.method_8038());
    }

    @Override public class_2338 method_8037() { return placementPos; }

    public boolean method_7716() { return method_8045().method_8320(placementPos).method_26215(); }
}

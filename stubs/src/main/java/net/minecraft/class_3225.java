// Stand-in for Minecraft 1.21.1's net.minecraft.class_3225 (ServerPlayerInteractionManager): a player using items, in the air and on blocks.
package net.minecraft;

public class class_3225 {
    private final class_3222 player;

    public class_3225(class_3222 player) {
        this.player = player;
    }

    /** The item's own use; the hand gets whatever stack the use leaves. */
    public class_1269 method_14256(class_3222 player, class_1937 world, class_1799 stack, class_1268 hand) {
        class_1271<class_1799> result = stack.method_7913(world, player, hand);
        if (result.method_5466() != stack) player.method_6122(hand, result.method_5466());
        return result.method_5467();
    }

    /**
     * The block's use with the item, falling through to its empty-hand use (main hand only), then the
     * item's use on the block. A sneaking player holding something skips the block.
     */
    public class_1269 method_14262(class_3222 player, class_1937 world, class_1799 stack, class_1268 hand, class_3965 hit) {
        class_2680 state = world.method_8320(hit.method_17777());
        boolean holding = !player.method_6047().method_7960() || !player.method_6079().method_7960();
        if (!(player.method_21823() && holding)) {
            class_9062 withItem = state.method_55780(player.method_5998(hand), world, player, hand, hit);
            if (withItem.method_55643()) return withItem.method_55645();
            if (withItem == class_9062.field_47731 && hand == class_1268.field_5808) {
                class_1269 plain = state.method_55781(world, player, hit);
                if (plain.method_23665()) return plain;
            }
        }
        if (stack.method_7960()) return class_1269.field_5811;
        class_1838 context = new class_1838(player, hand, hit);
        if (player.method_31549().field_7477) {
            int count = stack.method_7947();
            class_1269 result = stack.method_7981(context);
            stack.method_7939(count);
            return result;
        }
        return stack.method_7981(context);
    }
}

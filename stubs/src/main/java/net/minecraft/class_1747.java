// Stand-in for Minecraft 1.21.1's net.minecraft.class_1747 (BlockItem): places its block.
package net.minecraft;

public class class_1747 extends class_1792 {
    private final class_2248 block;

    public class_1747(class_2248 block, class_1792.class_1793 settings) {
        super(settings);
        this.block = block;
        register();
    }

    /** The game lists block items by block when they are registered; here when made. */
    void register() {
        class_1792.field_8003.put(block, this);
    }

    @Override public class_1269 method_7884(class_1838 context) {
        return method_7712(new class_1750(context));
    }

    /** Places the block where the context says, using one item unless the player is in creative. */
    public class_1269 method_7712(class_1750 context) {
        if (!context.method_7716()) return class_1269.field_5814;
        class_2680 state = method_7707(context);
        if (state == null) return class_1269.field_5814;
        class_1937 world = context.method_8045();
        class_2338 pos = context.method_8037();
        world.method_8652(pos, state, 11);
        class_1657 player = context.method_8036();
        if (player == null || !player.method_31549().field_7477) context.method_8041().method_7934(1);
        return class_1269.method_29236(world.field_9236);
    }

    protected class_2680 method_7707(class_1750 context) {
        class_2680 state = block.method_9605(context);
        return state != null && state.method_26184(context.method_8045(), context.method_8037()) ? state : null;
    }

    @Override public String method_7876() { return block.method_9539(); }
}

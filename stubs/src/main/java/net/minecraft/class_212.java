// Stand-in for Minecraft 1.21.1's net.minecraft.class_212 (BlockStatePropertyLootCondition): the broken block and its state.
package net.minecraft;

import com.google.gson.JsonObject;

/**
 * JSON only; the game's version also tests that the broken block is this block and its state
 * matches the properties.
 */
public final class class_212 implements class_5341 {
    private final class_2248 block;
    private final class_4559 properties;

    class_212(class_2248 block, class_4559 properties) {
        this.block = block;
        this.properties = properties;
    }

    public static class_213 method_900(class_2248 block) {
        return new class_213(block);
    }

    @Override
    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("condition", "minecraft:block_state_property");
        json.addProperty("block", class_7923.field_41175.method_10221(block).toString());
        if (properties != null) {
            json.add("properties", properties.toJson());
        }
        return json;
    }

    /** BlockStatePropertyLootCondition.Builder. */
    public static final class class_213 implements class_5341.class_210 {
        private final class_2248 block;
        private class_4559 properties;

        public class_213(class_2248 block) {
            this.block = block;
        }

        public class_213 method_22584(class_4559.class_4560 builder) {
            this.properties = builder.build();
            return this;
        }

        @Override
        public class_5341 build() {
            return new class_212(block, properties);
        }
    }
}

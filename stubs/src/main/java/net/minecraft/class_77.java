// Stand-in for Minecraft 1.21.1's net.minecraft.class_77 (ItemEntry): a pool entry that drops one item.
package net.minecraft;

import com.google.gson.JsonObject;

import java.util.List;

public final class class_77 extends class_85 {
    private final class_1792 item;

    private class_77(class_1792 item, List<class_117> functions) {
        super(functions);
        this.item = item;
    }

    public static class_85.class_86<?> method_411(class_1935 drop) {
        return new Builder(drop.method_8389());
    }

    @Override
    public JsonObject toJson() {
        // Writes no weight, quality or conditions; the game's item entries carry a weight (default
        // 1) and a quality (default 0), which this stub's builder cannot set.
        JsonObject json = new JsonObject();
        json.addProperty("type", "minecraft:item");
        writeFunctions(json);
        json.addProperty("name", class_7923.field_41178.method_10221(item).toString());
        return json;
    }

    private static final class Builder extends class_85.class_86<Builder> {
        private final class_1792 item;

        private Builder(class_1792 item) {
            this.item = item;
        }

        @Override
        protected Builder method_418() {
            return this;
        }

        @Override
        public class_79 method_419() {
            return new class_77(item, method_439());
        }
    }
}

// Stand-in for Minecraft 1.21.1's net.minecraft.class_141 (SetCountLootFunction): sets (or adds to) the stack's count.
package net.minecraft;

import com.google.gson.JsonObject;

import java.util.List;

public final class class_141 extends class_120 {
    private final class_5658 count;
    private final boolean add;

    class_141(List<class_5341> conditions, class_5658 count, boolean add) {
        super(conditions);
        this.count = count;
        this.add = add;
    }

    public static class_120.class_121<?> method_621(class_5658 count) {
        // The built function always has no conditions, because method_520's builder passes an
        // empty list. The game's builder lets conditions be added.
        return class_120.method_520(conditions -> new class_141(conditions, count, false));
    }

    @Override
    public JsonObject toJson() {
        JsonObject json = baseJson("minecraft:set_count");
        json.addProperty("add", add);
        json.add("count", count.toJson());
        return json;
    }
}

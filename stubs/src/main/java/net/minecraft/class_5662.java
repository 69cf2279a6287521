// Stand-in for Minecraft 1.21.1's net.minecraft.class_5662 (UniformLootNumberProvider): a number between min and max.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Only writes its data form; the game's provider also rolls a value between min and max.
 */
public final class class_5662 implements class_5658 {
    private final class_5658 min;
    private final class_5658 max;

    class_5662(class_5658 min, class_5658 max) {
        this.min = min;
        this.max = max;
    }

    public static class_5662 method_32462(float min, float max) {
        return new class_5662(class_44.method_32448(min), class_44.method_32448(max));
    }

    @Override
    public JsonElement toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("type", "minecraft:uniform");
        json.add("max", max.toJson());
        json.add("min", min.toJson());
        return json;
    }
}

// Stand-in for Minecraft 1.21.1's net.minecraft.class_201 (SurvivesExplosionLootCondition): the drop survives an explosion.
package net.minecraft;

import com.google.gson.JsonObject;

/**
 * JSON only; the game's test passes with chance 1/explosion radius.
 */
public final class class_201 implements class_5341 {
    public static final class_201 field_1280 = new class_201();

    private class_201() {
    }

    public static class_5341.class_210 method_871() {
        return () -> field_1280;
    }

    @Override
    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("condition", "minecraft:survives_explosion");
        return json;
    }
}

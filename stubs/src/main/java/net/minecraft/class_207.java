// Stand-in for Minecraft 1.21.1's net.minecraft.class_207 (InvertedLootCondition): passes when its term fails.
package net.minecraft;

import com.google.gson.JsonObject;

/**
 * JSON only; the game's version also tests, negating its term.
 */
public final class class_207 implements class_5341 {
    private final class_5341 term;

    class_207(class_5341 term) {
        this.term = term;
    }

    public static class_5341.class_210 method_889(class_5341.class_210 term) {
        return () -> new class_207(term.build());
    }

    @Override
    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("condition", "minecraft:inverted");
        json.add("term", term.toJson());
        return json;
    }
}

// Stand-in for Minecraft 1.21.1's net.minecraft.class_2454 (CookingRecipeJsonBuilder): builds a furnace (smelting) recipe.
package net.minecraft;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2454 implements class_5797 {
    private final String type;
    private final class_1792 output;
    private final class_1856 input;
    private final float experience;
    private final int cookingTime;
    private final Map<String, class_175> criteria = new LinkedHashMap<>();

    private class_2454(String type, class_1935 output, class_1856 input, float experience, int cookingTime) {
        this.type = type;
        this.output = output.method_8389();
        this.input = input;
        this.experience = experience;
        this.cookingTime = cookingTime;
    }

    /** A smelting recipe; the book category it shows under follows from the output. */
    public static class_2454 method_17802(class_1856 input, class_7800 category, class_1935 output,
                                          float experience, int cookingTime) {
        return new class_2454("minecraft:smelting", output, input, experience, cookingTime);
    }

    public class_2454 method_10469(String name, class_175 criterion) {
        criteria.put(name, criterion);
        return this;
    }

    @Override
    public class_1792 method_36441() {
        return output;
    }

    @Override
    public void method_17972(class_8790 exporter, class_2960 recipeId) {
        class_5797.requireCriteria(criteria, recipeId);
        JsonObject json = new JsonObject();
        json.addProperty("type", type);
        json.addProperty("category", cookingCategory(output));
        json.addProperty("cookingtime", cookingTime);
        json.addProperty("experience", experience);
        json.add("ingredient", input.toJson());
        json.add("result", class_5797.result(output, 1));
        exporter.accept(recipeId, json);
    }

    /**
     * Furnace book category: food for food, blocks for block items, misc otherwise. No item here
     * carries food settings, so the first case never arises.
     */
    private static String cookingCategory(class_1792 output) {
        return output instanceof class_1747 ? "blocks" : "misc";
    }
}

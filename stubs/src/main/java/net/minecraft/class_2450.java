// Stand-in for Minecraft 1.21.1's net.minecraft.class_2450 (ShapelessRecipeJsonBuilder): builds a crafting_shapeless recipe.
package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class class_2450 implements class_5797 {
    private final class_7800 category;
    private final class_1792 output;
    private final int count;
    private final List<class_1856> inputs = new ArrayList<>();
    private final Map<String, class_175> criteria = new LinkedHashMap<>();

    public class_2450(class_7800 category, class_1935 output, int count) {
        this.category = category;
        this.output = output.method_8389();
        this.count = count;
    }

    public static class_2450 method_10447(class_7800 category, class_1935 output) {
        return method_10448(category, output, 1);
    }

    public static class_2450 method_10448(class_7800 category, class_1935 output, int count) {
        return new class_2450(category, output, count);
    }

    public class_2450 method_10454(class_1935 item) {
        return method_10449(item, 1);
    }

    /** Adds the item as {@code size} separate ingredients. */
    public class_2450 method_10449(class_1935 item, int size) {
        for (int i = 0; i < size; i++) {
            inputs.add(class_1856.method_8091(item));
        }
        return this;
    }

    public class_2450 method_10442(String name, class_175 criterion) {
        criteria.put(name, criterion);
        return this;
    }

    @Override
    public class_1792 method_36441() {
        return output;
    }

    /**
     * The exporter gets plain JSON only; the game's builder hands it a recipe object with an
     * unlock advancement built from the criteria, and can also write a group.
     */
    @Override
    public void method_17972(class_8790 exporter, class_2960 recipeId) {
        class_5797.requireCriteria(criteria, recipeId);
        JsonObject json = new JsonObject();
        json.addProperty("type", "minecraft:crafting_shapeless");
        json.addProperty("category", class_5797.craftingCategory(category));
        JsonArray ingredients = new JsonArray();
        inputs.forEach(ingredient -> ingredients.add(ingredient.toJson()));
        json.add("ingredients", ingredients);
        json.add("result", class_5797.result(output, count));
        exporter.accept(recipeId, json);
    }
}

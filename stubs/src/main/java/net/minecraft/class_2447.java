// Stand-in for Minecraft 1.21.1's net.minecraft.class_2447 (ShapedRecipeJsonBuilder): builds a crafting_shaped recipe.
package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class class_2447 implements class_5797 {
    private final class_7800 category;
    private final class_1792 output;
    private final int count;
    private final List<String> pattern = new ArrayList<>();
    private final Map<Character, class_1856> inputs = new LinkedHashMap<>();
    private final Map<String, class_175> criteria = new LinkedHashMap<>();

    public class_2447(class_7800 category, class_1935 output, int count) {
        this.category = category;
        this.output = output.method_8389();
        this.count = count;
    }

    public static class_2447 method_10437(class_7800 category, class_1935 output) {
        return method_10436(category, output, 1);
    }

    public static class_2447 method_10436(class_7800 category, class_1935 output, int count) {
        return new class_2447(category, output, count);
    }

    public class_2447 method_10434(Character c, class_1935 item) {
        return method_10428(c, class_1856.method_8091(item));
    }

    public class_2447 method_10433(Character c, class_6862<class_1792> tag) {
        return method_10428(c, class_1856.method_8106(tag));
    }

    /** A symbol is given once; the space is reserved for an empty slot. */
    public class_2447 method_10428(Character c, class_1856 ingredient) {
        if (inputs.containsKey(c)) {
            throw new IllegalArgumentException("Symbol '" + c + "' is already defined!");
        }
        if (c == ' ') {
            throw new IllegalArgumentException("Symbol ' ' (whitespace) is reserved and cannot be defined");
        }
        inputs.put(c, ingredient);
        return this;
    }

    /** Adds a row; every row must have the first row's width. */
    public class_2447 method_10439(String row) {
        if (!pattern.isEmpty() && row.length() != pattern.get(0).length()) {
            throw new IllegalArgumentException("Pattern must be the same width on every line!");
        }
        pattern.add(row);
        return this;
    }

    public class_2447 method_10429(String name, class_175 criterion) {
        criteria.put(name, criterion);
        return this;
    }

    @Override
    public class_1792 method_36441() {
        return output;
    }

    @Override
    public void method_17972(class_8790 exporter, class_2960 recipeId) {
        validate(recipeId);
        JsonObject json = new JsonObject();
        json.addProperty("type", "minecraft:crafting_shaped");
        json.addProperty("category", class_5797.craftingCategory(category));
        JsonObject key = new JsonObject();
        inputs.forEach((c, ingredient) -> key.add(String.valueOf(c), ingredient.toJson()));
        json.add("key", key);
        JsonArray rows = new JsonArray();
        pattern.forEach(rows::add);
        json.add("pattern", rows);
        json.add("result", class_5797.result(output, count));
        exporter.accept(recipeId, json);
    }

    /** Every pattern symbol needs a key, every key must be used, and the recipe needs a criterion. */
    private void validate(class_2960 recipeId) {
        if (pattern.isEmpty()) {
            throw new IllegalStateException("No pattern is defined for shaped recipe " + recipeId + "!");
        }
        Set<Character> unused = new HashSet<>(inputs.keySet());
        for (String row : pattern) {
            for (char c : row.toCharArray()) {
                if (c != ' ' && !inputs.containsKey(c)) {
                    throw new IllegalStateException("Pattern in recipe " + recipeId + " uses undefined symbol '" + c + "'");
                }
                unused.remove(c);
            }
        }
        if (!unused.isEmpty()) {
            throw new IllegalStateException("Ingredients are defined but not used in pattern for recipe " + recipeId);
        }
        // Criteria are checked last here, while the game checks them before the pattern, so a
        // recipe with both faults reports the pattern fault here.
        class_5797.requireCriteria(criteria, recipeId);
    }
}

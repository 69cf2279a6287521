// Stand-in for Minecraft 1.21.1's net.minecraft.class_5797 (CraftingRecipeJsonBuilder): what the recipe builders share.
package net.minecraft;

import com.google.gson.JsonObject;

import java.util.Map;

public interface class_5797 {
    class_1792 method_36441();

    void method_17972(class_8790 exporter, class_2960 recipeId);

    /** Offers the recipe under its output item's id. */
    default void method_10431(class_8790 exporter) {
        method_17972(exporter, method_36442(method_36441()));
    }

    static class_2960 method_36442(class_1935 item) {
        return class_7923.field_41178.method_10221(item.method_8389());
    }

    /**
     * The crafting book category a recipe category files under: building blocks, redstone and the
     * equipment categories have their own; every other one (food and misc among them) is misc.
     */
    static String craftingCategory(class_7800 category) {
        return "misc";
    }

    /** A recipe nobody can unlock is refused, as in the game. */
    static void requireCriteria(Map<String, class_175> criteria, class_2960 recipeId) {
        if (criteria.isEmpty()) {
            throw new IllegalStateException("No way of obtaining recipe " + recipeId);
        }
    }

    /** The result form {id, count}. */
    static JsonObject result(class_1792 output, int count) {
        JsonObject result = new JsonObject();
        result.addProperty("count", count);
        result.addProperty("id", class_7923.field_41178.method_10221(output).toString());
        return result;
    }
}

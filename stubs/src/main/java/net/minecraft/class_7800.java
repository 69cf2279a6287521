// Stand-in for Minecraft 1.21.1's net.minecraft.class_7800 (RecipeCategory): the recipe book tab a recipe is filed under.
package net.minecraft;

public enum class_7800 {
    /** FOOD. */
    field_40640("food"),
    /** MISC. */
    field_40642("misc");

    private final String field_40643;

    class_7800(String name) {
        this.field_40643 = name;
    }

    public String method_46203() {
        return field_40643;
    }
}

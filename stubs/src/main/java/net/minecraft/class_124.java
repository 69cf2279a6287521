// Stand-in for Minecraft 1.21.1's net.minecraft.class_124 (Formatting): the text colours the mod uses.
package net.minecraft;

public enum class_124 {
    field_1060("green"), field_1075("aqua"), field_1076("light_purple"), field_1065("gold"),
    field_1080("gray"), field_1063("dark_gray"), field_1061("red"), field_1054("yellow");

    private final String name;

    class_124(String name) {
        this.name = name;
    }

    public String method_537() { return name; }
}

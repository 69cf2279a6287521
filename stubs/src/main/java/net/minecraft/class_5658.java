// Stand-in for Minecraft 1.21.1's net.minecraft.class_5658 (LootNumberProvider): a number a loot table rolls.
package net.minecraft;

import com.google.gson.JsonElement;

public interface class_5658 {
    /** The data-file form. */
    JsonElement toJson();
}

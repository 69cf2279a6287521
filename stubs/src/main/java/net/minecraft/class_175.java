// Stand-in for Minecraft 1.21.1's net.minecraft.class_175 (AdvancementCriterion): a trigger and the items it asks for.
// Recipe builders require one but nothing here writes recipe advancements, so it is only kept.
package net.minecraft;

import java.util.List;

public record class_175(String trigger, List<class_2960> items) {
}

// Stand-in for EMI API: WidgetHolder, where a recipe places its slots, art and text.
package dev.emi.emi.api.widget;

import dev.emi.emi.api.render.EmiTexture;
import dev.emi.emi.api.stack.EmiIngredient;

import net.minecraft.class_5481;

public interface WidgetHolder {
    SlotWidget addSlot(EmiIngredient stack, int x, int y);

    void addTexture(EmiTexture texture, int x, int y);

    void addText(class_5481 text, int x, int y, int color, boolean shadow);
}

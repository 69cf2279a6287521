// Stand-in for JEI API: IRecipeSlotBuilder, one slot being filled with ingredients.
package mezz.jei.api.gui.builder;

import net.minecraft.class_1799;

public interface IRecipeSlotBuilder {
    IRecipeSlotBuilder addItemStack(class_1799 itemStack);
}

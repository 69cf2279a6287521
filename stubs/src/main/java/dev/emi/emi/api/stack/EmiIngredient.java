// Stand-in for EMI API: EmiIngredient, what fills a slot: one or more stacks.
package dev.emi.emi.api.stack;

import java.util.List;

public interface EmiIngredient {
    List<EmiStack> getEmiStacks();
}

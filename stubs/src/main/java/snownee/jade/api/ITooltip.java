// Stand-in for Jade API: ITooltip, the lines of a Jade tooltip.
package snownee.jade.api;

import net.minecraft.class_2561;

public interface ITooltip {
    void add(class_2561 component);
}

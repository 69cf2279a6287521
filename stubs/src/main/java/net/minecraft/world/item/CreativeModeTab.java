// Stand-in for Minecraft 1.21.1's Mojang-named net.minecraft.world.item.CreativeModeTab, with NeoForge's builder().
package net.minecraft.world.item;

import java.util.function.Supplier;

import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2561;

/** A creative tab made by Mojang-named code; it is the intermediary {@link class_1761}. */
public class CreativeModeTab extends class_1761 {
    private CreativeModeTab(class_2561 title, Supplier<class_1799> icon, class_1761.class_7914 displayItems) {
        super(title, icon, displayItems);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private class_2561 title;
        private Supplier<class_1799> icon;
        private class_1761.class_7914 displayItems;

        private Builder() {
        }

        public Builder title(class_2561 title) {
            this.title = title;
            return this;
        }

        public Builder icon(Supplier<class_1799> icon) {
            this.icon = icon;
            return this;
        }

        /** The generator is run each time the tab's contents are rebuilt. */
        public Builder displayItems(class_1761.class_7914 displayItems) {
            this.displayItems = displayItems;
            return this;
        }

        public CreativeModeTab build() {
            return new CreativeModeTab(title, icon, displayItems);
        }
    }
}

// Stand-in for Minecraft 1.21.1's net.minecraft.class_1761 (ItemGroup): a creative tab, its title, icon and stacks.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

public class class_1761 {
    private final class_7914 entryCollector;
    private final List<class_1799> displayStacks = new ArrayList<>();

    protected class_1761(class_2561 displayName, Supplier<class_1799> iconSupplier, class_7914 entryCollector) {
        this.entryCollector = entryCollector;
    }

    /** Runs the entry collector again, as the game does when the tab is shown. */
    public void method_47306(class_8128 context) {
        displayStacks.clear();
        entryCollector.accept(context, displayStacks::add);
    }

    public Collection<class_1799> method_47313() { return Collections.unmodifiableList(displayStacks); }

    /** Stand-in for ItemGroup.DisplayContext. */
    public record class_8128(boolean hasPermissions) {
    }

    /** Stand-in for ItemGroup.Entries. */
    public interface class_7704 {
        void method_45420(class_1799 stack);

        /** Mojang name of method_45420, called by the NeoForge code. */
        default void accept(class_1799 stack) { method_45420(stack); }
    }

    /** Stand-in for ItemGroup.EntryCollector. */
    @FunctionalInterface
    public interface class_7914 {
        void accept(class_8128 context, class_7704 entries);
    }

    /** Stand-in for ItemGroup.Builder. */
    public static class class_7913 {
        private class_2561 displayName = class_2561.method_43471("itemGroup.empty");
        private Supplier<class_1799> icon = () -> class_1799.field_8037;
        private class_7914 entries = (context, output) -> { };

        public class_7913 method_47321(class_2561 displayName) { this.displayName = displayName; return this; }

        public class_7913 method_47320(Supplier<class_1799> icon) { this.icon = icon; return this; }

        public class_7913 method_47317(class_7914 entries) { this.entries = entries; return this; }

        public class_1761 method_47324() { return new class_1761(displayName, icon, entries); }
    }
}

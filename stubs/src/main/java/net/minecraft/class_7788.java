// Stand-in for Minecraft 1.21.1's net.minecraft.class_7788 (BlockLootTableGenerator): collects the loot tables of blocks.
package net.minecraft;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class class_7788 {
    /** Tables by loot table id (NS:blocks/PATH); a block given again replaces its table. */
    private final Map<class_2960, class_52.class_53> field_40610 = new LinkedHashMap<>();

    protected class_7788() {
    }

    public abstract void method_10379();

    public void method_45988(class_2248 block, class_52.class_53 lootTable) {
        field_40610.put(lootTableId(block), lootTable);
    }

    /** The block drops itself. */
    public void method_46025(class_2248 block) {
        method_45988(block, method_45976(block));
    }

    /** One roll of the item, if it survives an explosion. */
    public class_52.class_53 method_45976(class_1935 drop) {
        return class_52.method_324().method_336(class_55.method_347()
                .method_352(class_44.method_32448(1.0F))
                .method_351(class_77.method_411(drop))
                .method_356(class_201.method_871()));
    }

    /** The tables collected so far, for the provider that writes them. */
    protected Map<class_2960, class_52.class_53> lootTables() {
        return Collections.unmodifiableMap(field_40610);
    }

    /** A block's table lives at blocks/ plus its id path, in its own namespace. */
    private static class_2960 lootTableId(class_2248 block) {
        class_2960 id = class_7923.field_41175.method_10221(block);
        return class_2960.method_60655(id.method_12836(), "blocks/" + id.method_12832());
    }
}

// Stand-in for Minecraft 1.21.1's net.minecraft.class_4915 (ItemModelGenerator): makes item models.
package net.minecraft;

import com.google.gson.JsonElement;

import java.util.function.BiConsumer;
import java.util.function.Supplier;

public class class_4915 {
    public final BiConsumer<class_2960, Supplier<JsonElement>> field_22844;

    public class_4915(BiConsumer<class_2960, Supplier<JsonElement>> writer) {
        this.field_22844 = writer;
    }

    /** The item's model NS:item/PATH from the parent model, textured by the item's own texture. */
    public void method_25733(class_1792 item, class_4942 model) {
        model.method_25852(class_4944.method_25876(item), class_4944.method_25871(item), field_22844);
    }
}

// Stand-in for Minecraft 1.21.1's net.minecraft.class_4944 (TextureMap): texture ids by texture key name.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public final class class_4944 {
    private final Map<String, class_2960> field_22997 = new LinkedHashMap<>();

    /** The item's own texture as layer0. */
    public static class_4944 method_25871(class_1792 item) {
        class_4944 map = new class_4944();
        map.field_22997.put("layer0", method_25876(item));
        return map;
    }

    /** NS:item/PATH for the item NS:PATH. */
    public static class_2960 method_25876(class_1792 item) {
        class_2960 id = class_7923.field_41178.method_10221(item);
        return class_2960.method_60655(id.method_12836(), "item/" + id.method_12832());
    }

    /** The texture under the key, or null. */
    public class_2960 get(String key) {
        return field_22997.get(key);
    }
}

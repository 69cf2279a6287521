// Stand-in for Minecraft 1.21.1's net.minecraft.class_55 (LootPool): rolls that each pick one passing entry.
package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public final class class_55 {
    private final List<class_79> entries;
    private final List<class_5341> conditions;
    private final class_5658 rolls;
    private final class_5658 bonusRolls;

    private class_55(List<class_79> entries, List<class_5341> conditions, class_5658 rolls, class_5658 bonusRolls) {
        this.entries = List.copyOf(entries);
        this.conditions = List.copyOf(conditions);
        this.rolls = rolls;
        this.bonusRolls = bonusRolls;
    }

    public static class_56 method_347() {
        return new class_56();
    }

    /** {"bonus_rolls", "conditions" when there are any, "entries", "rolls"}. */
    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.add("bonus_rolls", bonusRolls.toJson());
        if (!conditions.isEmpty()) {
            JsonArray array = new JsonArray();
            conditions.forEach(condition -> array.add(condition.toJson()));
            json.add("conditions", array);
        }
        JsonArray array = new JsonArray();
        entries.forEach(entry -> array.add(entry.toJson()));
        json.add("entries", array);
        json.add("rolls", rolls.toJson());
        return json;
    }

    /** LootPool.Builder: one roll and no bonus rolls unless told otherwise. */
    public static final class class_56 {
        private final List<class_79> entries = new ArrayList<>();
        private final List<class_5341> conditions = new ArrayList<>();
        private class_5658 rolls = class_44.method_32448(1.0F);
        /**
         * No method here sets bonus rolls, so every pool built by this stub writes zero bonus
         * rolls; the game's builder can set them, and it can also add pool-wide functions.
         */
        private class_5658 bonusRolls = class_44.method_32448(0.0F);

        private class_56() {
        }

        public class_56 method_352(class_5658 rolls) {
            this.rolls = rolls;
            return this;
        }

        public class_56 method_351(class_79.class_80<?> entry) {
            entries.add(entry.method_419());
            return this;
        }

        /** Adds a condition the whole pool must pass. */
        public class_56 method_356(class_5341.class_210 condition) {
            conditions.add(condition.build());
            return this;
        }

        public class_55 method_355() {
            return new class_55(entries, conditions, rolls, bonusRolls);
        }
    }
}

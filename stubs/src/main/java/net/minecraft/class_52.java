// Stand-in for Minecraft 1.21.1's net.minecraft.class_52 (LootTable): the pools rolled for one drop event.
package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public final class class_52 {
    private final List<class_55> pools;
    private final class_2960 randomSequence;

    private class_52(List<class_55> pools, class_2960 randomSequence) {
        this.pools = List.copyOf(pools);
        this.randomSequence = randomSequence;
    }

    public static class_53 method_324() {
        return new class_53();
    }

    /** {"pools": [...], "random_sequence" when set}; the context type is the writer's to add. */
    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        JsonArray array = new JsonArray();
        pools.forEach(pool -> array.add(pool.toJson()));
        json.add("pools", array);
        if (randomSequence != null) {
            json.addProperty("random_sequence", randomSequence.toString());
        }
        return json;
    }

    /** LootTable.Builder. */
    public static final class class_53 {
        private final List<class_55> pools = new ArrayList<>();
        private class_2960 randomSequence;

        public class_53 method_336(class_55.class_56 pool) {
            pools.add(pool.method_355());
            return this;
        }

        public class_53 method_51883(class_2960 randomSequence) {
            this.randomSequence = randomSequence;
            return this;
        }

        /**
         * Builds a table with only pools and a random sequence; the game's builder also carries a
         * context type and table-wide functions, which this stub cannot set.
         */
        public class_52 method_338() {
            return new class_52(pools, randomSequence);
        }
    }
}

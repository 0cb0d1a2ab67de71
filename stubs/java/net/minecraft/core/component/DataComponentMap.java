// Stand-in for Minecraft's DataComponentMap (host program, not served here): the data an item stack carries.
package net.minecraft.core.component;

import java.util.LinkedHashMap;
import java.util.Map;

public class DataComponentMap {
    public static final DataComponentMap EMPTY = new DataComponentMap(Map.of());

    final Map<DataComponentType<?>, Object> values;

    DataComponentMap(Map<DataComponentType<?>, Object> values) {
        this.values = values;
    }

    @SuppressWarnings("unchecked")
    public <T> T get(DataComponentType<? extends T> type) { return (T) values.get(type); }

    public boolean has(DataComponentType<?> type) { return values.containsKey(type); }

    public static Builder builder() { return new Builder(); }

    public static class Builder {
        private final Map<DataComponentType<?>, Object> values = new LinkedHashMap<>();

        /**
         * A null value is stored here, so has answers true for that type; Minecraft's builder
         * removes the type when given null.
         */
        public <T> Builder set(DataComponentType<T> type, T value) {
            values.put(type, value);
            return this;
        }

        /**
         * The builder's map is not copied, unlike Minecraft's, so a later set call on the builder
         * also changes the built map.
         */
        public DataComponentMap build() { return new DataComponentMap(values); }
    }

    /** The prototype of an item with a stack's own changes laid over it. */
    public static DataComponentMap overlay(DataComponentMap prototype, Map<DataComponentType<?>, Object> patch) {
        Map<DataComponentType<?>, Object> merged = new LinkedHashMap<>(prototype.values);
        patch.forEach((k, v) -> {
            if (v == null) merged.remove(k); else merged.put(k, v);
        });
        return new DataComponentMap(merged);
    }

    @Override
    public boolean equals(Object o) { return o instanceof DataComponentMap m && m.values.equals(values); }

    @Override
    public int hashCode() { return values.hashCode(); }
}

// Stand-in for NeoForge's ModConfigSpec (host program, not served here): config values held in memory
// (the game keeps them in a TOML file; here a value is changed with set()).
package net.neoforged.neoforge.common;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import java.util.function.Supplier;

import net.neoforged.fml.config.IConfigSpec;

public class ModConfigSpec implements IConfigSpec {
    private final List<ConfigValue<?>> values;

    private ModConfigSpec(List<ConfigValue<?>> values) {
        this.values = values;
    }

    public List<ConfigValue<?>> getValues() { return values; }

    public static class Builder {
        private final List<ConfigValue<?>> values = new ArrayList<>();
        private final List<String> path = new ArrayList<>();

        /**
         * The comment is dropped here, whereas NeoForge keeps it for the config file.
         */
        public Builder comment(String... comment) { return this; }

        public Builder push(String name) {
            path.add(name);
            return this;
        }

        public Builder pop() {
            path.remove(path.size() - 1);
            return this;
        }

        /**
         * newElement and elementValidator are ignored, so no element is ever checked, unlike
         * NeoForge.
         */
        public <T> ConfigValue<List<? extends T>> defineListAllowEmpty(String name, List<? extends T> defaultValue, Supplier<T> newElement,
                Predicate<Object> elementValidator) {
            return define(name, defaultValue);
        }

        public <T> ConfigValue<T> define(String name, T defaultValue) {
            List<String> fullPath = new ArrayList<>(path);
            fullPath.add(name);
            ConfigValue<T> value = new ConfigValue<>(String.join(".", fullPath), defaultValue);
            values.add(value);
            return value;
        }

        public ModConfigSpec build() { return new ModConfigSpec(values); }
    }

    public static class ConfigValue<T> implements Supplier<T> {
        private final String path;
        private T value;

        ConfigValue(String path, T defaultValue) {
            this.path = path;
            this.value = defaultValue;
        }

        public String getPath() { return path; }

        @Override
        public T get() { return value; }

        public void set(T value) { this.value = value; }
    }
}

// Stand-in for Forge's ForgeConfigSpec: list settings with an element validator, loaded by the host as
// Forge loads them from the config file.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class ForgeConfigSpec {
    private final List<ConfigValue<?>> values;

    private ForgeConfigSpec(final List<ConfigValue<?>> values) {
        this.values = values;
    }

    /** The host loads a value for each path; a path given none takes its default. */
    public void load(final Map<String, Object> config) {
        for (ConfigValue<?> value : values) value.load(config.getOrDefault(value.path, value.defaultValue));
    }

    public static class Builder {
        private final List<ConfigValue<?>> values = new ArrayList<>();

        /** The comment goes to the config file, which the stand-in does not write. */
        public Builder comment(final String comment) {
            return this;
        }

        public <T> ConfigValue<List<? extends T>> defineListAllowEmpty(final String path, final List<? extends T> defaultValue,
                                                                      final Predicate<Object> elementValidator) {
            ConfigValue<List<? extends T>> value = new ConfigValue<>(path, defaultValue, elementValidator);
            values.add(value);
            return value;
        }

        public ForgeConfigSpec build() {
            return new ForgeConfigSpec(List.copyOf(values));
        }
    }

    public static class ConfigValue<T> {
        private final String path;
        private final T defaultValue;
        private final Predicate<Object> elementValidator;
        private T value;

        private ConfigValue(final String path, final T defaultValue, final Predicate<Object> elementValidator) {
            this.path = path;
            this.defaultValue = defaultValue;
            this.elementValidator = elementValidator;
        }

        // A list keeps only the elements that its validator accepts
        @SuppressWarnings("unchecked")
        private void load(final Object loaded) {
            value = (T) ((List<?>) loaded).stream().filter(elementValidator).toList();
        }

        public T get() {
            // Before a load this gives null; Forge's get throws IllegalStateException instead.
            return value;
        }
    }
}

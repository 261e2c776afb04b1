// Stand-in for NeoForge's ModConfigSpec.
package net.neoforged.neoforge.common;

import com.electronwill.nightconfig.core.*;

public class ModConfigSpec {
    public Config config;

    private Object loaded(String key) { return config == null ? null : config.get(key); }

    public static class Builder {
        private final ModConfigSpec spec = new ModConfigSpec();

        /**
         * The comment text is dropped here, while NeoForge keeps it for the config file.
         */
        public Builder comment(String comment) { return this; }
        public BooleanValue define(String key, boolean defaultValue) { return new BooleanValue(spec, key, defaultValue); }
        public DoubleValue defineInRange(String key, double defaultValue, double min, double max) { return new DoubleValue(spec, key, defaultValue, min, max); }
        public ModConfigSpec build() { return spec; }
    }

    public record BooleanValue(ModConfigSpec spec, String key, boolean defaultValue) {
        /**
         * Gives the default before any load, while NeoForge throws on reading an unloaded value.
         */
        public boolean get() { return spec.loaded(key) instanceof Boolean value ? value : defaultValue; }
    }

    public record DoubleValue(ModConfigSpec spec, String key, double defaultValue, double min, double max) {
        public double get() { return spec.loaded(key) instanceof Number value && value.doubleValue() >= min && value.doubleValue() <= max ? value.doubleValue() : defaultValue; }
    }
}

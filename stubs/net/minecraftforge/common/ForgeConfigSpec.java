// Stand-in for Forge's config spec, held in memory.
package net.minecraftforge.common;

import java.util.concurrent.atomic.AtomicInteger;

public class ForgeConfigSpec {
    public static class Builder {
        public Builder comment(String comment) { return this; }
        /**
         * Ignores path and bounds, and no file backs the value.
         */
        public IntValue defineInRange(String path, int defaultValue, int min, int max) { return new IntValue(defaultValue); }
        public ForgeConfigSpec build() { return new ForgeConfigSpec(); }
    }

    public static class IntValue extends AtomicInteger {
        IntValue(int value) { super(value); }
    }
}

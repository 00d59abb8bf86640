// Stand-in for Forge's mod loading context.
package net.minecraftforge.fml.javafmlmod;

import java.util.function.Consumer;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public record FMLJavaModLoadingContext(Consumer<ForgeConfigSpec> configs) {
    /**
     * Ignores the type and only collects the spec.
     */
    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) { configs.accept(spec); }
}

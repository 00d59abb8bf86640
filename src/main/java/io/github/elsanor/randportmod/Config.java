/*
 * Defines two ranged integer settings on a single builder and copies their values into plain
 * static ints whenever the config is loaded or reloaded. Other classes read the static ints, while
 * the command handlers write both the ints and the spec values.
 */
package io.github.elsanor.randportmod;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.listener.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.config.ModConfigEvent;

// Common config; values are cached in static fields on load and reload
@Mod.EventBusSubscriber(modid = RandPortMod.MODID, bus = Mod.EventBusSubscriber.Bus.MOD)
public class Config
{
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    /**
     * Default 12000 ticks, which is ten minutes at 20 ticks per second; values below 100 are
     * rejected.
     */
    public static final ForgeConfigSpec.IntValue TELEPORTATION_INTERVAL_TICKS = BUILDER
            .comment("Time between teleportations in ticks")
            .defineInRange("teleportation_interval_ticks",12000,100,Integer.MAX_VALUE);

    /**
     * Default radius 5000 blocks, and the minimum of 1 is enforced.
     */
    public static final ForgeConfigSpec.IntValue TELEPORTATION_DISTANCE_R = BUILDER
            .comment("Maximum teleport distance radius")
            .defineInRange("teleportation_distance_r",5000,1,Integer.MAX_VALUE);

    /**
     * This must come after both defines, because static fields initialize in order and build()
     * only includes values defined before it.
     */
    static final ForgeConfigSpec SPEC = BUILDER.build();

    /**
     * These stay 0 until the first Loading event arrives.
     */
    public static int teleportation_interval_ticks;
    public static int teleportation_distance_r;

    @SubscribeEvent
    static void onLoad(final ModConfigEvent.Loading event)
    {
        teleportation_interval_ticks = TELEPORTATION_INTERVAL_TICKS.get();
        teleportation_distance_r = TELEPORTATION_DISTANCE_R.get();
    }

    @SubscribeEvent
    static void onReload(final ModConfigEvent.Reloading event)
    {
        teleportation_interval_ticks = TELEPORTATION_INTERVAL_TICKS.get();
        teleportation_distance_r = TELEPORTATION_DISTANCE_R.get();
    }
}

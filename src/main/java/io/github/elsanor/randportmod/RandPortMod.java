/*
 * Mod entry point whose constructor registers the common config spec. That registration is what
 * lets Forge fire the Loading and Reloading events that fill Config's static ints. The client
 * setup handler currently does nothing.
 */
package io.github.elsanor.randportmod;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.listener.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(RandPortMod.MODID)
public final class RandPortMod
{
    /**
     * This value must match the modid given in every EventBusSubscriber annotation.
     */
    public static final String MODID = "randport";

    public RandPortMod(FMLJavaModLoadingContext context)
    {
        context.registerConfig(ModConfig.Type.COMMON, Config.SPEC);
    }

    // You can use EventBusSubscriber to automatically register all static methods in the class annotated with @SubscribeEvent
    @Mod.EventBusSubscriber(modid = MODID, value = Dist.CLIENT)
    public static class ClientModEvents
    {
        @SubscribeEvent
        public static void onClientSetup(FMLClientSetupEvent event)
        {
        }
    }
}

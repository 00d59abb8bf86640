/*
 * Registers the /randport command for admins, with interval and distance subcommands. Each
 * subcommand reports its current value when given no argument. With an argument, it overwrites
 * both the cached static int and the config spec value. Changing the interval also restarts every
 * player's countdown in Data.playersTickMap, so the new length applies at once instead of after
 * the current cycle ends.
 */
package io.github.elsanor.randportmod;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.permissions.Permissions;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.listener.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = RandPortMod.MODID, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class RandPortCommands {
    @SubscribeEvent
    public static void onCommandRegister(RegisterCommandsEvent event){
        CommandDispatcher<CommandSourceStack> dispatcher = event.getDispatcher();

        // The requires check hides the whole tree, including the read-only subcommands, from any
        // source without admin command permission.
        dispatcher.register(Commands.literal("randport").requires(src->src.permissions().hasPermission(Permissions.COMMANDS_ADMIN)).
                then(Commands.literal("interval")
                        .executes((ctx)->{
                            // The true flag also broadcasts the feedback to other admins.
                            ctx.getSource().sendSuccess(()-> Component.literal("Interval= "+Config.teleportation_interval_ticks+" ticks"),true);
                            return 0;
                        })
                        .then(Commands.argument("ticks", IntegerArgumentType.integer(100))
                        .executes((CommandContext<CommandSourceStack> context)->{
                            // The argument's minimum of 100 matches the config range, so Brigadier
                            // rejects smaller values before this code runs.
                            Config.teleportation_interval_ticks = IntegerArgumentType.getInteger(context, "ticks");
                            Config.TELEPORTATION_INTERVAL_TICKS.set(Config.teleportation_interval_ticks);
                            // This restarts every countdown. For example, a player with 500 ticks
                            // left who is then given an interval of 2000 now waits the full 2000
                            // ticks.
                            for(var entry: Data.playersTickMap){
                                entry.right = Config.teleportation_interval_ticks;
                            }
                            context.getSource().sendSuccess(()-> Component.literal("Interval set to "+Config.teleportation_interval_ticks+" ticks"),true);
                            return 0;
                }))).then(Commands.literal("distance")
                        .executes((ctx)->{
                            ctx.getSource().sendSuccess(()-> Component.literal("Distance radius= "+Config.teleportation_distance_r),true);
                            return 0;
                        })
                        .then(Commands.argument("radius", IntegerArgumentType.integer(1))
                        .executes((CommandContext<CommandSourceStack> context)->{
                            // The minimum of 1 matches the config and keeps the 2L*r bound used
                            // for random offsets positive.
                            Config.teleportation_distance_r = IntegerArgumentType.getInteger(context, "radius");
                            Config.TELEPORTATION_DISTANCE_R.set(Config.teleportation_distance_r);
                            context.getSource().sendSuccess(()-> Component.literal("Distance radius to "+Config.teleportation_distance_r),true);
                            return 0;
                        }))));
    }
}

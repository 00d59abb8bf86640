// Stand-in for the game's server with Forge: loads and drives the mod.
package net.minecraft.server;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.*;
import java.util.*;
import java.util.function.Consumer;

import com.mojang.brigadier.CommandDispatcher;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.*;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.listener.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public class MinecraftServer {
    private final List<Method> listeners = new ArrayList<>();
    private final List<Object> configs = new ArrayList<>();
    private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
    private final PlayerList playerList = new PlayerList();
    private final Level overworld = new Level(Level.OVERWORLD), nether = new Level("the_nether");
    private final Consumer<String> output;

    // Loads the classes beside META-INF/mods.toml as Forge would.
    public MinecraftServer(Consumer<String> output) throws Exception {
        this.output = output;
        ClassLoader loader = getClass().getClassLoader();
        Path root = Path.of(loader.getResource("META-INF/mods.toml").toURI()).resolve("../..").normalize();
        try (var files = Files.walk(root)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                String name = root.relativize(file).toString().replace(File.separatorChar, '.');
                if (!name.endsWith(".class")) continue;
                Class<?> type = Class.forName(name.substring(0, name.length() - 6), false, loader);
                // The game does not scan the folder of META-INF/mods.toml for classes. Here, @Mod
                // constructors get a context that only collects config specs.
                if (type.isAnnotationPresent(Mod.class))
                    type.getConstructor(FMLJavaModLoadingContext.class).newInstance(new FMLJavaModLoadingContext(configs::add));
                if (!type.isAnnotationPresent(Mod.EventBusSubscriber.class)) continue;
                // Static @SubscribeEvent methods of every subscriber go on one list, ignoring bus
                // and Dist. Forge separates the mod bus from the Forge bus and skips subscribers
                // for the other side.
                for (Method method : type.getDeclaredMethods()) {
                    if (method.isAnnotationPresent(SubscribeEvent.class) && listeners.add(method)) method.setAccessible(true);
                }
            }
        }
        // One Loading goes out per collected spec, and no config file is read.
        configs.forEach(spec -> post(new ModConfigEvent.Loading()));
        post(new RegisterCommandsEvent(dispatcher));
    }

    public void post(Object event) {
        for (Method listener : listeners) {
            try {
                if (listener.getParameterTypes()[0].isInstance(event)) listener.invoke(null, event);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e.getCause());
            }
        }
    }

    public Player join(String name, boolean inNether) {
        Player player = new Player(name, inNether ? nether : overworld, output);
        playerList.add(player);
        post(new PlayerEvent.PlayerLoggedInEvent(player));
        return player;
    }

    public void leave(String name) {
        for (Player player : List.copyOf(playerList)) {
            if (player.getName().equals(name) && playerList.remove(player)) post(new PlayerEvent.PlayerLoggedOutEvent(player));
        }
    }

    public void tick(int count) {
        for (int i = 0; i < count; i++) post(new TickEvent.ServerTickEvent.Post(this));
    }

    public CommandDispatcher<CommandSourceStack> dispatcher() { return dispatcher; }
    public PlayerList getPlayerList() { return playerList; }
    public Level overworld() { return overworld; }

    public static void main(String[] args) throws Exception {
        MinecraftServer server = new MinecraftServer(System.out::println);
        CommandSourceStack console = new CommandSourceStack(4, System.out::println);
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String line = in.nextLine();
            String[] words = line.trim().split(" +");
            try {
                switch (words[0]) {
                    case "join" -> server.join(words[1], words.length > 2 && words[2].equals("nether"));
                    case "leave" -> server.leave(words[1]);
                    case "tick" -> server.tick(Integer.parseInt(words[1]));
                    default -> server.dispatcher.execute(line, console);
                }
            } catch (RuntimeException e) {
                System.out.println(e.getMessage());
            }
        }
    }
}

package net.minecraft.client.main;

import com.google.gson.Gson;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.file.Path;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_634;
import net.minecraft.class_636;
import net.minecraft.class_7157;
import net.minecraft.class_746;

// Stand-in for the game and Fabric Loader's start.
public final class Main {
    private static CommandDispatcher<FabricClientCommandSource> dispatcher;

    private record ModJson(Map<String, List<String>> entrypoints) {
    }

    public static void main(String[] args) throws Exception {
        boolean cheats = true;
        for (int i = 0; i < args.length; i++) {
            if (args[i].equals("--gameDir")) FabricLoader.GAME_DIR.set(Path.of(args[++i]));
            else if (args[i].equals("--no-cheats")) cheats = false;
        }
        loadMods();
        join(cheats);
        var lines = new LinkedBlockingQueue<String>();
        var input = Thread.ofPlatform().daemon().start(() ->
                new BufferedReader(new InputStreamReader(System.in)).lines().forEach(lines::add));
        while (true) {
            boolean ended = !input.isAlive();
            tick();
            for (String line; (line = lines.poll()) != null; ) {
                run(line);
            }
            if (ended) return;
            Thread.sleep(50);
        }
    }

    public static void loadMods() throws Exception {
        var loader = Thread.currentThread().getContextClassLoader();
        for (var url : Collections.list(loader.getResources("fabric.mod.json"))) {
            try (var reader = new InputStreamReader(url.openStream())) {
                var entrypoints = new Gson().fromJson(reader, ModJson.class).entrypoints();
                // Runs only the "client" entrypoints, each a plain class name whose no-argument
                // constructor is called. Fabric Loader also runs "main" entrypoints and accepts
                // method or field references and entries written as objects, and any of these
                // makes this cast or lookup fail.
                for (String name : entrypoints == null ? List.<String>of() : entrypoints.getOrDefault("client", List.of())) {
                    ((ClientModInitializer) loader.loadClass(name).getDeclaredConstructor().newInstance()).onInitializeClient();
                }
            }
        }
    }

    public static void join(boolean cheats) {
        var client = class_310.method_1551();
        var server = new class_634(cheats);
        client.field_1761 = new class_636(server);
        client.field_1724 = new class_746(server);
        client.screen = null;
        dispatcher = new CommandDispatcher<>();
        ClientCommandRegistrationCallback.EVENT.invoker().register(dispatcher, new class_7157() {
        });
    }

    public static void tick() {
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(class_310.method_1551());
    }

    /** A command, or the stand-in's lines tab, mouse and inventory, or else chat. */
    public static void run(String line) {
        var client = class_310.method_1551();
        var player = client.field_1724;
        String[] words = line.split(" ");
        if (line.startsWith("/") && dispatcher.getRoot().getChild(words[0].substring(1)) != null) {
            try {
                dispatcher.execute(line.substring(1));
            } catch (CommandSyntaxException e) {
                player.method_7353(class_2561.method_43470(e.getMessage()), false);
            }
        } else if (line.startsWith("/")) {
            player.field_3944.method_45730(line.substring(1));
        } else if (line.startsWith("tab /")) {
            System.out.println("Suggestions: " + String.join(", ", dispatcher.getCompletionSuggestions(line.substring(5)).list()));
        } else if (words[0].equals("mouse") && words.length == 3) {
            client.mouseX = Integer.parseInt(words[1]);
            client.mouseY = Integer.parseInt(words[2]);
            if (client.screen != null) client.render();
        } else if (line.equals("inventory")) {
            var inventory = player.method_31548();
            for (int slot = 0; slot < inventory.method_5439(); slot++) {
                if (!inventory.method_5438(slot).method_7960()) System.out.println(slot + ": " + inventory.method_5438(slot));
            }
        } else {
            // Chat only prints back as the player's line here; the game sends it to the server,
            // which then broadcasts it.
            player.method_7353(class_2561.method_43470("<Player> " + line), false);
        }
    }
}

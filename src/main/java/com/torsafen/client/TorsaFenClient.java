/*
 * Client entry point. It creates the kit folders, registers the /zkit command tree and runs
 * KitLoader.tick and PreviewManager.tick at the end of every client tick, which is what moves both
 * delayed processes forward. Each subcommand calls the matching KitCommands method, and load,
 * preview and delete suggest names from KitStorage.listKitNames.
 */
package com.torsafen.client;

import static net.fabricmc.fabric.api.client.command.v2.ClientCommandManager.argument;
import static net.fabricmc.fabric.api.client.command.v2.ClientCommandManager.literal;

import com.mojang.brigadier.arguments.StringArgumentType;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.class_2172;

public final class TorsaFenClient implements ClientModInitializer {
    public static final String MOD_ID = "torsafen";
    public static final String MOD_NAME = "Zap Kits";

    @Override
    public void onInitializeClient() {
        KitStorage.init();
        registerCommands();

        // Queued loads and previews move forward only through these calls, so without this hook
        // they would never finish.
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            KitLoader.tick();
            PreviewManager.tick();
        });
    }

    private static void registerCommands() {
        // word() stops at a space but accepts characters such as "." that the name pattern
        // rejects, so KitCommands still validates each name. preview has its own executes, so it
        // runs without a name.
        ClientCommandRegistrationCallback.EVENT.register((dispatcher, registryAccess) ->
                dispatcher.register(literal("zkit")
                        .then(literal("save").then(argument("name", StringArgumentType.word())
                                .executes(ctx -> KitCommands.save(ctx, StringArgumentType.getString(ctx, "name")))))
                        .then(literal("load").then(argument("name", StringArgumentType.word())
                                .suggests((ctx, builder) -> class_2172.method_9265(KitStorage.listKitNames(), builder))
                                .executes(ctx -> KitCommands.load(ctx, StringArgumentType.getString(ctx, "name")))))
                        .then(literal("preview")
                                .executes(KitCommands::previewDefault)
                                .then(argument("name", StringArgumentType.word())
                                        .suggests((ctx, builder) -> class_2172.method_9265(KitStorage.listKitNames(), builder))
                                        .executes(ctx -> KitCommands.preview(ctx, StringArgumentType.getString(ctx, "name")))))
                        .then(literal("list").executes(KitCommands::list))
                        .then(literal("delete").then(argument("name", StringArgumentType.word())
                                .suggests((ctx, builder) -> class_2172.method_9265(KitStorage.listKitNames(), builder))
                                .executes(ctx -> KitCommands.delete(ctx, StringArgumentType.getString(ctx, "name"))))))
        );
    }
}

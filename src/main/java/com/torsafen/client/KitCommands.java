/*
 * Implements the /zkit subcommands, each returning 1 on success and 0 on failure as the Brigadier
 * result and reporting through ZapMessages. save encodes the current inventory with KitSerializer
 * and writes it through KitStorage. load and preview read the stored text, check it with
 * KitSerializer.isValid, deserialize it and pass the KitData to KitLoader or PreviewManager. An
 * IOException while reading is reported as a missing kit, and any other exception as a general
 * failure.
 */
package com.torsafen.client;

import com.mojang.brigadier.context.CommandContext;

import java.io.IOException;
import java.util.List;

import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.minecraft.class_310;

public final class KitCommands {
    private KitCommands() {
    }

    /**
     * The player check comes before serializing because serialize reads client.field_1724. An
     * existing name is refused rather than overwritten, so a kit must be deleted before its name
     * is reused.
     */
    public static int save(CommandContext<FabricClientCommandSource> context, String name) {
        if (!validateName(name)) return 0;

        var client = class_310.method_1551();
        if (client.field_1724 == null) {
            ZapMessages.error("Player is not ready.");
            return 0;
        }

        if (KitStorage.exists(name)) {
            ZapMessages.error("Kit already exists: " + name);
            return 0;
        }

        try {
            // Any exception from encoding or writing becomes an error message and a 0 result
            // instead of reaching the dispatcher.
            String data = KitSerializer.serialize(client.field_1724.method_31548());
            KitStorage.save(name, data);
            ZapMessages.success("Saved kit: " + name);
            return 1;
        } catch (Exception e) {
            ZapMessages.error("Could not save kit: " + e.getMessage());
            return 0;
        }
    }

    public static int load(CommandContext<FabricClientCommandSource> context, String name) {
        if (!validateName(name)) return 0;

        try {
            String data = KitStorage.load(name);
            if (!KitSerializer.isValid(data)) {
                ZapMessages.error("Kit is missing or corrupted: " + name);
                return 0;
            }

            KitData kit = KitSerializer.deserialize(data);
            // KitLoader.load returns null when the kit is applied at once, QUEUED when it must
            // wait for a game mode switch, and an error text otherwise. A queued load still
            // returns 1, and its final message comes from KitLoader.tick.
            String result = KitLoader.load(kit, name);
            if (result == null) {
                ZapMessages.success("Loaded kit: " + name);
                return 1;
            }

            if (KitLoader.QUEUED.equals(result)) {
                ZapMessages.info("Loading kit: " + name);
                return 1;
            }

            ZapMessages.error(result);
            return 0;
        } catch (IOException e) {
            ZapMessages.error("No kit named: " + name);
            return 0;
        } catch (Exception e) {
            ZapMessages.error("Could not load kit: " + e.getMessage());
            return 0;
        }
    }

    public static int preview(CommandContext<FabricClientCommandSource> context, String name) {
        if (!validateName(name)) return 0;
        try {
            String data = KitStorage.load(name);
            if (!KitSerializer.isValid(data)) {
                ZapMessages.error("Kit is missing or corrupted: " + name);
                return 0;
            }
            KitData kit = KitSerializer.deserialize(data);
            // Nothing opens here; PreviewManager.tick opens the screen a couple of ticks later.
            PreviewManager.openLater(name, kit);
            ZapMessages.info("Opening preview: " + name);
            return 1;
        } catch (IOException e) {
            ZapMessages.error("No kit named: " + name);
            return 0;
        } catch (Exception e) {
            ZapMessages.error("Could not preview kit: " + e.getMessage());
            return 0;
        }
    }

    /**
     * The name is optional only when exactly one kit is saved. With none or several, it reports
     * and returns 0.
     */
    public static int previewDefault(CommandContext<FabricClientCommandSource> context) {
        List<String> kits = KitStorage.listKitNames();
        if (kits.isEmpty()) {
            ZapMessages.info("No kits saved yet.");
            return 0;
        }
        if (kits.size() > 1) {
            ZapMessages.info("Use /zkit preview <name>. Kits: " + String.join(", ", kits));
            return 0;
        }
        return preview(context, kits.getFirst());
    }

    public static int list(CommandContext<FabricClientCommandSource> context) {
        List<String> kits = KitStorage.listKitNames();
        if (kits.isEmpty()) {
            ZapMessages.info("No kits saved yet.");
        } else {
            ZapMessages.info("Kits: " + String.join(", ", kits));
        }
        return 1;
    }

    public static int delete(CommandContext<FabricClientCommandSource> context, String name) {
        if (!validateName(name)) return 0;
        // This check runs first so a missing kit gets its own message, because KitStorage.delete
        // returns quietly for a missing file.
        if (!KitStorage.exists(name)) {
            ZapMessages.error("No kit named: " + name);
            return 0;
        }

        try {
            KitStorage.delete(name);
            ZapMessages.success("Deleted kit: " + name);
            return 1;
        } catch (IOException e) {
            ZapMessages.error("Could not delete kit: " + e.getMessage());
            return 0;
        }
    }

    /**
     * Prints the shared error for a rejected name, so callers only have to return 0.
     */
    private static boolean validateName(String name) {
        if (KitStorage.isValidName(name)) {
            return true;
        }
        ZapMessages.error("Use letters, numbers, underscores, or dashes only.");
        return false;
    }
}

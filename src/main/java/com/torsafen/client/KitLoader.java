/*
 * Applies a KitData to the local player's inventory. When method_68878 is already true, load
 * applies the kit at once. Otherwise it stores the kit and the current mode, sends "gamemode
 * creative" and enters SWITCHING_TO_CREATIVE. tick, run each client tick, waits for the switch,
 * applies the kit, waits RESTORE_DELAY_TICKS and sends a command back to the stored mode. Because
 * all state is static, only one load can be in progress, and reset returns it to IDLE.
 */
package com.torsafen.client;

import net.minecraft.class_1799;
import net.minecraft.class_1934;
import net.minecraft.class_310;

public final class KitLoader {
    public static final String QUEUED = "__queued__";

    /**
     * At 20 ticks a second, the switch gets about five seconds and the restore waits about one
     * second.
     */
    private static final int CREATIVE_SWITCH_TIMEOUT_TICKS = 100;
    private static final int RESTORE_DELAY_TICKS = 20;

    private static State state = State.IDLE;
    private static KitData pendingKit;
    private static String pendingName;
    private static class_1934 originalGameMode;
    private static int timer;

    private KitLoader() {
    }

    public static String load(KitData kit, String name) {
        var client = class_310.method_1551();
        if (client.field_1724 == null || client.field_1761 == null) {
            return "Player is not ready.";
        }

        // Refusing unless IDLE stops a second load from overwriting pendingKit and
        // originalGameMode partway through a switch.
        if (state != State.IDLE) {
            return "A kit is already loading.";
        }

        if (client.field_1724.method_68878()) {
            return apply(kit);
        }

        // Not in creative: ask the server to switch and apply the kit once it has
        pendingKit = kit;
        pendingName = name;
        originalGameMode = client.field_1761.method_2920();
        timer = CREATIVE_SWITCH_TIMEOUT_TICKS;
        state = State.SWITCHING_TO_CREATIVE;

        client.field_1724.field_3944.method_45730("gamemode creative");
        return QUEUED;
    }

    public static void tick() {
        if (state == State.IDLE) return;

        var client = class_310.method_1551();
        // If the player or field_1761 disappears, the pending load is dropped and no restore
        // command is sent.
        if (client.field_1724 == null || client.field_1761 == null) {
            reset();
            return;
        }

        if (state == State.SWITCHING_TO_CREATIVE) {
            if (client.field_1724.method_68878()) {
                String result = apply(pendingKit);
                if (result == null) {
                    ZapMessages.success("Loaded kit: " + pendingName);
                    timer = RESTORE_DELAY_TICKS;
                    state = State.RESTORING_GAMEMODE;
                } else {
                    ZapMessages.error(result);
                    restoreOriginalGameMode(client);
                    reset();
                }
                return;
            }

            // The timer starts at 100, so after 100 ticks without the switch the load is
            // abandoned. The mode never changed, so nothing is restored.
            timer--;
            if (timer <= 0) {
                ZapMessages.error("Could not switch to creative. You need permission for /gamemode.");
                reset();
            }
            return;
        }

        if (state == State.RESTORING_GAMEMODE) {
            timer--;
            if (timer <= 0) {
                restoreOriginalGameMode(client);
                reset();
            }
        }
    }

    private static String apply(KitData kit) {
        var client = class_310.method_1551();
        if (client.field_1724 == null || client.field_1761 == null) {
            return "Player is not ready.";
        }
        if (!client.field_1724.method_68878()) {
            return "Could not load kit because creative mode is not active.";
        }

        var inventory = client.field_1724.method_31548();
        var menu = client.field_1724.field_7512;

        // Every slot is cleared first, so slots missing from the kit end up empty instead of
        // keeping old items.
        for (int slot = 0; slot < inventory.method_5439(); slot++) {
            inventory.method_5447(slot, class_1799.field_8037);
        }

        for (KitData.SlotStack entry : kit.stacks()) {
            inventory.method_5447(entry.slot(), entry.stack().method_7972());
        }

        // Send every menu slot to the server as a creative inventory action
        for (int slot = 0; slot < menu.field_7761.size(); slot++) {
            // Each menu slot's stack is sent with its menu index through field_1761, which is how
            // the server learns of the changes.
            client.field_1761.method_2909(menu.field_7761.get(slot).method_7677(), slot);
        }

        // Returning null is the success signal that both load and tick test for.
        menu.method_7623();
        return null;
    }

    private static void restoreOriginalGameMode(class_310 client) {
        // No command is sent when the stored mode is missing or equals field_9220.
        if (client.field_1724 != null && originalGameMode != null && originalGameMode != class_1934.field_9220) {
            client.field_1724.field_3944.method_45730("gamemode " + originalGameMode.method_8381());
        }
    }

    private static void reset() {
        state = State.IDLE;
        pendingKit = null;
        pendingName = null;
        originalGameMode = null;
        timer = 0;
    }

    private enum State {
        IDLE,
        SWITCHING_TO_CREATIVE,
        RESTORING_GAMEMODE
    }
}

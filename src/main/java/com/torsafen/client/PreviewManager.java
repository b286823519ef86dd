/*
 * Delays opening KitPreviewScreen by two client ticks. openLater records the request, and tick
 * counts down, opens the screen if a player exists and clears the request either way. A second
 * openLater before then replaces the first.
 */
package com.torsafen.client;

import net.minecraft.class_310;

public final class PreviewManager {
    private static String pendingName;
    private static KitData pendingKit;
    private static int delayTicks;

    private PreviewManager() {
    }

    public static void openLater(String name, KitData kit) {
        pendingName = name;
        pendingKit = kit;
        delayTicks = 2;
    }

    public static void tick() {
        if (pendingKit == null) return;
        if (--delayTicks > 0) return;

        var client = class_310.method_1551();
        if (client.field_1724 != null) {
            client.method_1507(new KitPreviewScreen(pendingName, pendingKit));
        }

        pendingName = null;
        pendingKit = null;
        delayTicks = 0;
    }
}

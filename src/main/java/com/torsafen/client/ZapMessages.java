/*
 * Prints chat messages to the local player: the mod name as a styled prefix, then a separator,
 * then the message in the color chosen by success, error or info. send does nothing while
 * client.field_1724 is null, so messages issued before a player exists are dropped.
 */
package com.torsafen.client;

import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_310;

public final class ZapMessages {
    private ZapMessages() {
    }

    public static void success(String message) {
        send(message, class_124.field_1060);
    }

    public static void error(String message) {
        send(message, class_124.field_1061);
    }

    public static void info(String message) {
        send(message, class_124.field_1075);
    }

    public static void send(String message, class_124 color) {
        var client = class_310.method_1551();
        if (client.field_1724 == null) return;

        var text = class_2561.method_43473()
                .method_10852(class_2561.method_43470(TorsaFenClient.MOD_NAME)
                        .method_27695(class_124.field_1065, class_124.field_1067))
                .method_10852(class_2561.method_43470(" | ").method_27692(class_124.field_1063))
                .method_10852(class_2561.method_43470(message).method_27692(color));

        client.field_1724.method_7353(text, false);
    }
}

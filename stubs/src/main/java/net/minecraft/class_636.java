package net.minecraft;

// Stand-in for Minecraft's ClientPlayerInteractionManager.
public class class_636 {
    private final class_634 server;

    public class_636(class_634 server) {
        this.server = server;
    }

    public class_1934 method_2920() {
        return server.gameMode;
    }

    /**
     * Writes the server's slot directly; the game sends a packet.
     */
    public void method_2909(class_1799 stack, int slotId) {
        if (server.gameMode == class_1934.field_9220) {
            server.inventory.method_5447(slotId, stack.method_7972());
        }
    }
}

package net.minecraft;

import java.util.Arrays;

// Stand-in for Minecraft's ClientPlayNetworkHandler, with the stand-in server behind it.
public class class_634 {
    private final boolean cheats;
    public class_1934 gameMode = class_1934.field_9215;
    public final class_1661 inventory = new class_1661();

    public class_634(boolean cheats) {
        this.cheats = cheats;
    }

    public void method_45730(String command) {
        var player = class_310.method_1551().field_1724;
        String[] words = command.split(" ");
        try {
            if (cheats && words[0].equals("gamemode") && words.length == 2) {
                gameMode = Arrays.stream(class_1934.values()).filter(mode -> mode.method_8381().equals(words[1])).findFirst().orElseThrow();
                player.method_7353(class_2561.method_43470("Set own game mode to " + words[1]), false);
                return;
            }
            // The game's /give takes a target before the item. This one reads the item id as the
            // first argument and only fills the first empty slot, where the game first adds to
            // matching stacks.
            if (cheats && words[0].equals("give") && words.length <= 3) {
                var stack = new class_1799(words[1], words.length == 3 ? Integer.parseInt(words[2]) : 1);
                int slot = 0;
                while (slot < inventory.method_5439() && !inventory.method_5438(slot).method_7960()) slot++;
                if (slot == inventory.method_5439()) {
                    player.method_7353(class_2561.method_43470("No room for " + stack), false);
                    return;
                }
                inventory.method_5447(slot, stack);
                player.method_31548().method_5447(slot, stack.method_7972());
                player.method_7353(class_2561.method_43470("Gave " + stack), false);
                return;
            }
        } catch (RuntimeException e) {
            // A missing or unreadable argument: the server answers as for an unknown command.
        }
        player.method_7353(class_2561.method_43470("Unknown or incomplete command: " + command), false);
    }
}

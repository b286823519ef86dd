package com.torsafen.client;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;

/** The stand-in game's own start: the mod loaded once into a game folder under target/, a new world a test. */
abstract class GameTest {
    static Path kits;

    @BeforeAll
    static void loadMods() throws Exception {
        if (kits != null) return;
        Path game = Files.createTempDirectory(Path.of("target"), "game");
        FabricLoader.GAME_DIR.set(game);
        kits = game.resolve("config/torsafen/kits");
        Main.loadMods();
    }

    @BeforeEach
    void join() throws IOException {
        try (var files = Files.walk(kits)) {
            files.filter(Files::isRegularFile).forEach(file -> file.toFile().delete());
        }
        Main.join(true);
    }

    /** Runs the typed lines, "tick" ticking the client, and returns what the game printed. */
    static String play(String... lines) {
        var console = System.out;
        var out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true));
        try {
            for (String line : lines) {
                if (line.equals("tick")) Main.tick();
                else Main.run(line);
            }
        } finally {
            System.setOut(console);
        }
        return out.toString();
    }

    static String ticks(int count) {
        return play(java.util.Collections.nCopies(count, "tick").toArray(String[]::new));
    }
}

package net.fabricmc.loader.api;

import java.nio.file.Path;
import java.util.concurrent.atomic.AtomicReference;

// Stand-in for Fabric Loader's FabricLoader.
public interface FabricLoader {
    /**
     * Settable here, whereas Fabric Loader fixes it at launch.
     */
    AtomicReference<Path> GAME_DIR = new AtomicReference<>(Path.of("run"));

    static FabricLoader getInstance() {
        return () -> GAME_DIR.get().resolve("config");
    }

    Path getConfigDir();
}

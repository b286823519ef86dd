/*
 * Maps kit names to files directly under KIT_DIR. The name pattern allows only letters, digits,
 * underscores and dashes, so pathFor never resolves into another folder. listKitNames rebuilds
 * names from the file names.
 */
package com.torsafen.client;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.List;
import java.util.regex.Pattern;

import net.fabricmc.loader.api.FabricLoader;

/**
 * Each kit is one name.snbt file under the config folder, in torsafen/kits. Deleted kits are moved
 * into kits/deleted instead of being removed.
 */
public final class KitStorage {
    /**
     * The name must have 1 to 32 characters, and matches() requires the whole name to fit, so
     * "a.b" and the empty string fail.
     */
    private static final Pattern SAFE_NAME = Pattern.compile("[a-zA-Z0-9_-]{1,32}");
    private static final String EXTENSION = ".snbt";
    private static final Path KIT_DIR = FabricLoader.getInstance().getConfigDir()
            .resolve(TorsaFenClient.MOD_ID)
            .resolve("kits");
    private static final Path DELETED_DIR = KIT_DIR.resolve("deleted");

    private KitStorage() {
    }

    /**
     * A failure here is only reported, because save and delete create the folders again when they
     * run.
     */
    public static void init() {
        try {
            Files.createDirectories(KIT_DIR);
            Files.createDirectories(DELETED_DIR);
        } catch (IOException e) {
            ZapMessages.error("Could not create kit folder: " + e.getMessage());
        }
    }

    public static boolean isValidName(String name) {
        return SAFE_NAME.matcher(name).matches();
    }

    public static boolean exists(String name) {
        return Files.isRegularFile(pathFor(name));
    }

    public static void save(String name, String data) throws IOException {
        Files.createDirectories(KIT_DIR);
        Files.writeString(pathFor(name), data);
    }

    public static String load(String name) throws IOException {
        return Files.readString(pathFor(name));
    }

    public static void delete(String name) throws IOException {
        Path source = pathFor(name);
        // A missing file is a no-op. Deleting two kits with the same name keeps only the later
        // copy in deleted, since REPLACE_EXISTING overwrites it.
        if (!Files.exists(source)) return;
        Files.createDirectories(DELETED_DIR);
        Files.move(source, DELETED_DIR.resolve(name + EXTENSION), StandardCopyOption.REPLACE_EXISTING);
    }

    public static List<String> listKitNames() {
        // Files.list does not recurse, and the isRegularFile filter leaves out the deleted folder.
        // Any I/O error gives an empty list.
        try (var files = Files.list(KIT_DIR)) {
            return files
                    .filter(Files::isRegularFile)
                    .map(path -> path.getFileName().toString())
                    .filter(name -> name.endsWith(EXTENSION))
                    .map(name -> name.substring(0, name.length() - EXTENSION.length()))
                    .sorted(String.CASE_INSENSITIVE_ORDER)
                    .toList();
        } catch (IOException e) {
            return List.of();
        }
    }

    private static Path pathFor(String name) {
        return KIT_DIR.resolve(name + EXTENSION);
    }
}

package net.minecraft;

// Stand-in for Minecraft's SharedConstants: the game version and its data version.
public class class_155 {
    public static GameVersion method_16673() {
        return new GameVersion("1.21.8", new DataVersion(4440));
    }

    public record GameVersion(String comp_4025, DataVersion comp_4026) {
    }

    public record DataVersion(int comp_4038) {
    }
}

package net.minecraft;

// Stand-in for Minecraft's Text: a chat text whose toString() is what it reads.
public interface class_2561 {
    static class_5250 method_43470(String text) {
        return new class_5250(text);
    }

    static class_5250 method_43473() {
        return new class_5250("");
    }

    class_5481 method_30937();
}

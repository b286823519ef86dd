package net.minecraft;

// Stand-in for Minecraft's TooltipComponent: one tooltip line.
public interface class_5684 {
    static class_5684 method_32662(class_5481 text) {
        return new class_5684() {
            @Override
            public String toString() {
                return text.toString();
            }
        };
    }
}

package net.minecraft;

import java.util.List;

// Stand-in for Minecraft's DrawContext, the renderer: prints each draw call.
public class class_332 {
    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        draw("fill %d,%d to %d,%d #%08X", x1, y1, x2, y2, color);
    }

    public void method_51433(class_327 renderer, String text, int x, int y, int color, boolean shadow) {
        draw("text \"%s\" at %d,%d #%08X", text, x, y, color);
    }

    public void method_51427(class_1799 stack, int x, int y) {
        draw("item %s at %d,%d", stack.id, x, y);
    }

    /**
     * Prints only the count, where the game also draws the durability bar and cooldown overlay on
     * the slot.
     */
    public void method_51431(class_327 renderer, class_1799 stack, int x, int y) {
        if (stack.count != 1) draw("count %d at %d,%d", stack.count, x, y);
    }

    public void method_51435(class_327 renderer, List<class_5684> lines, int x, int y, class_8000 positioner, class_2960 texture) {
        draw("tooltip at %d,%d: %s", x, y, lines);
    }

    private static void draw(String format, Object... args) {
        System.out.println(String.format(format, args));
    }
}

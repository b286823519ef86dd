package net.minecraft;

import java.util.List;

// Stand-in for Minecraft's Screen.
public abstract class class_437 {
    protected class_310 field_22787;
    public int field_22789;
    public int field_22790;
    protected class_327 field_22793;

    protected class_437(class_2561 title) {
    }

    // The game's screen draws its widgets here; the stand-in screen has none.
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
    }

    /** The item's name line: "minecraft:short_grass" reads "Short grass". */
    public static List<class_2561> method_25408(class_310 client, class_1799 stack) {
        String path = stack.id.substring(stack.id.indexOf(':') + 1).replace('_', ' ');
        return List.of(class_2561.method_43470(Character.toUpperCase(path.charAt(0)) + path.substring(1)));
    }

    public boolean method_25421() {
        return true;
    }
}

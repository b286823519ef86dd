package net.minecraft;

import com.mojang.datafixers.DSL;
import com.mojang.datafixers.DataFixer;
import com.mojang.serialization.Dynamic;

// Stand-in for Minecraft's MinecraftClient, with a data fixer of one game rule.
public class class_310 {
    private static final class_310 INSTANCE = new class_310();

    public class_746 field_1724;
    public class_636 field_1761;
    public class_437 screen;
    public int mouseX;
    public int mouseY;
    private final DataFixer dataFixer = new DataFixer() {
        // The game's rule of 1.20.3 (data version 3698): minecraft:grass became minecraft:short_grass.
        @Override
        public <T> Dynamic<T> update(DSL.TypeReference type, Dynamic<T> input, int version, int newVersion) {
            var ops = input.getOps();
            boolean grass = type == class_1208.field_5712 && version < 3698 && newVersion >= 3698
                    && ops.get(input.getValue(), "id").result().flatMap(id -> ops.getStringValue(id).result())
                    .filter("minecraft:grass"::equals).isPresent();
            return grass ? new Dynamic<>(ops, ops.set(input.getValue(), "id", ops.createString("minecraft:short_grass"))) : input;
        }
    };

    public static class_310 method_1551() {
        return INSTANCE;
    }

    /** Opens the screen at the default window size at GUI scale 2, and renders it. */
    public void method_1507(class_437 screen) {
        screen.field_22787 = this;
        screen.field_22789 = 427;
        screen.field_22790 = 240;
        screen.field_22793 = new class_327();
        this.screen = screen;
        render();
    }

    public void render() {
        screen.method_25394(new class_332(), mouseX, mouseY, 0);
    }

    public DataFixer method_1543() {
        return dataFixer;
    }
}

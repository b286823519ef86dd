package net.minecraft;

import java.util.List;
import java.util.stream.IntStream;

// Stand-in for Minecraft's ScreenHandler: one slot per inventory index.
public class class_1703 {
    public final List<class_1735> field_7761;

    public class_1703(class_1661 inventory) {
        field_7761 = IntStream.range(0, inventory.method_5439()).mapToObj(index -> new class_1735(inventory, index)).toList();
    }

    // The game sends changed slots to the menu's listeners here; the stand-in menu has none.
    public void method_7623() {
    }
}

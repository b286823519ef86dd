package net.minecraft;

// Stand-in for Minecraft's Slot: reads one inventory index.
public record class_1735(class_1661 inventory, int index) {
    public class_1799 method_7677() {
        return inventory.method_5438(index);
    }
}

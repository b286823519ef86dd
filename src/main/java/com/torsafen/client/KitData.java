/*
 * Holds a kit's stacks with their slot numbers. add skips any stack for which method_7960 is true
 * and stores the result of method_7972, and stacks() returns an unmodifiable snapshot.
 */
package com.torsafen.client;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1799;

public final class KitData {
    private final List<SlotStack> stacks = new ArrayList<>();

    public void add(int slot, class_1799 stack) {
        if (!stack.method_7960()) {
            stacks.add(new SlotStack(slot, stack.method_7972()));
        }
    }

    public List<SlotStack> stacks() {
        return List.copyOf(stacks);
    }

    public record SlotStack(int slot, class_1799 stack) {
    }
}

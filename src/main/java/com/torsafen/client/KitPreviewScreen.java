/*
 * Read-only screen that draws a kit's stacks as a centered grid of 9 columns, with a tooltip for
 * the stack under the mouse. Stacks are ordered by saved slot number but packed one after another,
 * not placed at their slot positions. The panel size is worked out from the stack count on every
 * render.
 */
package com.torsafen.client;

import java.util.Comparator;
import java.util.List;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_437;
import net.minecraft.class_5684;
import net.minecraft.class_8001;

public final class KitPreviewScreen extends class_437 {
    private static final int SLOT_SIZE = 18;
    private static final int COLUMNS = 9;

    private final String kitName;
    private final List<KitData.SlotStack> stacks;

    public KitPreviewScreen(String kitName, KitData kit) {
        super(class_2561.method_43470("Zap Kit: " + kitName));
        this.kitName = kitName;
        // Sorting once here keeps the grid order steady across frames. Gaps between slot numbers
        // are not kept.
        this.stacks = kit.stacks().stream()
                .sorted(Comparator.comparingInt(KitData.SlotStack::slot))
                .toList();
    }

    @Override
    public void method_25394(class_332 graphics, int mouseX, int mouseY, float partialTick) {
        super.method_25394(graphics, mouseX, mouseY, partialTick);

        // For example, 20 stacks give ceil(20/9) = 3 rows, so the panel is 9*18+20 = 182 wide and
        // 3*18+48 = 102 tall. An empty kit still gets one row.
        int rows = Math.max(1, (int) Math.ceil(stacks.size() / (double) COLUMNS));
        int panelWidth = (COLUMNS * SLOT_SIZE) + 20;
        int panelHeight = (rows * SLOT_SIZE) + 48;
        int left = (field_22789 - panelWidth) / 2;
        int top = (field_22790 - panelHeight) / 2;

        graphics.method_25294(left, top, left + panelWidth, top + panelHeight, 0xDD101820);
        graphics.method_51433(field_22793, "Zap Kit: " + kitName, left + 10, top + 10, 0xFFE8D887, false);

        if (stacks.isEmpty()) {
            graphics.method_51433(field_22793, "Empty kit", left + 10, top + 30, 0xFFDDDDDD, false);
            return;
        }

        int hoveredIndex = -1;
        for (int index = 0; index < stacks.size(); index++) {
            // The list index, not the slot number, picks the cell: index 10 lands in column 1 of
            // row 1.
            int x = left + 10 + ((index % COLUMNS) * SLOT_SIZE);
            int y = top + 30 + ((index / COLUMNS) * SLOT_SIZE);

            graphics.method_25294(x - 1, y - 1, x + 17, y + 17, 0xFF2E3746);
            graphics.method_51427(stacks.get(index).stack(), x, y);
            graphics.method_51431(field_22793, stacks.get(index).stack(), x, y);

            // Only the 16-pixel item area counts as a hit, not the 18-pixel cell, so the one-pixel
            // border around each item hovers nothing.
            if (mouseX >= x && mouseY >= y && mouseX < x + 16 && mouseY < y + 16) {
                hoveredIndex = index;
            }
        }

        // The tooltip is drawn after every cell so it appears on top of them.
        if (hoveredIndex >= 0) {
            var stack = stacks.get(hoveredIndex).stack();
            var tooltip = class_437.method_25408(field_22787, stack).stream()
                    .map(class_2561::method_30937)
                    .map(class_5684::method_32662)
                    .toList();
            graphics.method_51435(field_22793, tooltip, mouseX, mouseY, class_8001.field_41687, null);
        }
    }

    @Override
    public boolean method_25421() {
        return false;
    }
}

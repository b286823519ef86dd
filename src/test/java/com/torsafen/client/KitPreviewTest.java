/*
 * Checks the preview. /zkit preview with a name, or bare when exactly one kit exists, prints a
 * message on its own tick and opens the screen on the next one. The screen's drawing is checked as
 * printed fill, text, item and count lines, plus the tooltip under the mouse.
 */
package com.torsafen.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;

import net.minecraft.class_310;
import org.junit.jupiter.api.Test;

class KitPreviewTest extends GameTest {
    @Test
    void namedPreviewOpensOnTheSecondTickInSlotOrder() throws Exception {
        // Slots are written 9 then 2, but stone from slot 2 is drawn first, with each cell 18
        // pixels wide (131 to 149, then 149 to 167).
        Files.writeString(kits.resolve("kit.snbt"), "{items:[{Slot:9,Item:{id:\"minecraft:apple\",count:5}},{Slot:2,Item:{id:\"minecraft:stone\",count:1}}]}");
        assertEquals("Zap Kits | Opening preview: kit\n", play("/zkit preview kit", "tick"));
        assertNull(class_310.method_1551().screen);
        // Only the apple stack of 5 gets a count line, and the single stone gets none.
        assertEquals("""
                fill 122,87 to 304,153 #DD101820
                text "Zap Kit: kit" at 132,97 #FFE8D887
                fill 131,116 to 149,134 #FF2E3746
                item minecraft:stone at 132,117
                fill 149,116 to 167,134 #FF2E3746
                item minecraft:apple at 150,117
                count 5 at 150,117
                """, play("tick"));
        assertInstanceOf(KitPreviewScreen.class, class_310.method_1551().screen);
        // The point 165,132 lies inside the second cell, 149 to 167 by 116 to 134, so the tooltip
        // names the apple.
        assertTrue(play("mouse 165 132").endsWith("tooltip at 165,132: [Apple]\n"));
        assertEquals("Zap Kits | No kit named: nosuch\n", play("/zkit preview nosuch"));
    }

    @Test
    void barePreviewNeedsExactlyOneKit() {
        assertEquals("Zap Kits | No kits saved yet.\n", play("/zkit preview"));
        play("/zkit save only");
        // A kit saved from an empty inventory draws Empty kit where the first item would sit, at
        // 132,117.
        assertTrue(play("/zkit preview", "tick", "tick").endsWith("text \"Empty kit\" at 132,117 #FFDDDDDD\n"));
        play("/zkit save other");
        // With two kits, the bare command lists them instead of picking one.
        assertEquals("Zap Kits | Use /zkit preview <name>. Kits: only, other\n", play("/zkit preview"));
    }
}

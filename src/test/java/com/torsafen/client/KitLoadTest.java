/*
 * Checks loading a kit. In creative the whole inventory is replaced at once. In survival the load
 * first sends /gamemode creative, fills the inventory on the next tick and switches back on the
 * twentieth tick after that. It gives up on the hundredth tick if the switch is refused. Missing,
 * unparsable and item-less files are reported, and older data versions are updated before items
 * are read.
 */
package com.torsafen.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;

import net.minecraft.class_310;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.Test;

class KitLoadTest extends GameTest {
    @Test
    void creativeLoadReplacesInventoryAndSendsEverySlot() {
        // The dirt given after the save sits in slot 1 and must be gone after the load.
        play("/give minecraft:stone 3", "/zkit save starter", "/gamemode creative", "/give minecraft:dirt");
        assertEquals("Zap Kits | Loaded kit: starter\n0: 3 minecraft:stone\n", play("/zkit load starter", "inventory"));
        // The second inventory, reached from class_310.method_1551(), must match too, with empty
        // slot 1 included.
        var server = class_310.method_1551().field_1724.field_3944.inventory;
        assertEquals("3 minecraft:stone", server.method_5438(0).toString());
        assertTrue(server.method_5438(1).method_7960());
    }

    @Test
    void survivalLoadSwitchesToCreativeAndBack() {
        play("/give minecraft:stone 3", "/zkit save starter", "/give minecraft:dirt");
        // The mode switch is printed before the loading message, and a second load while one is
        // pending is refused.
        assertEquals("Set own game mode to creative\nZap Kits | Loading kit: starter\nZap Kits | A kit is already loading.\n",
                play("/zkit load starter", "/zkit load starter"));
        assertEquals("Zap Kits | Loaded kit: starter\n0: 3 minecraft:stone\n", play("tick", "inventory"));
        // After nineteen quiet ticks, the twentieth tick after the load restores survival.
        assertEquals("", ticks(19));
        assertEquals("Set own game mode to survival\n", play("tick"));
    }

    @Test
    void loadGivesUpWhenGamemodeIsRefused() {
        Main.join(false);
        play("/zkit save starter");
        // With join(false) the game rejects /gamemode, so the load waits and prints nothing for 99
        // ticks.
        assertEquals("Unknown or incomplete command: gamemode creative\nZap Kits | Loading kit: starter\n", play("/zkit load starter"));
        assertEquals("", ticks(99));
        assertEquals("Zap Kits | Could not switch to creative. You need permission for /gamemode.\n", play("tick"));
    }

    @Test
    void missingAndCorruptedKitsAreReported() throws Exception {
        Files.writeString(kits.resolve("text.snbt"), "not snbt");
        Files.writeString(kits.resolve("noitems.snbt"), "{format:1}");
        // Plain text and a compound without items both get the corrupted message, while a file
        // that does not exist gets No kit named.
        assertEquals("Zap Kits | No kit named: x\nZap Kits | Kit is missing or corrupted: text\nZap Kits | Kit is missing or corrupted: noitems\n",
                play("/zkit load x", "/zkit load text", "/zkit load noitems"));
    }

    @Test
    void olderKitsRunThroughTheDataFixer() throws Exception {
        // At data_version 3600, grass in slot 4 comes back as short_grass. Slot 41 is past the
        // last index, 40. Slot 5 has no id and slot 6 has count 0, which class_1799's codec
        // rejects, so only slot 4 shows.
        Files.writeString(kits.resolve("old.snbt"), "{data_version:3600,items:[{Slot:4,Item:{id:\"minecraft:grass\",count:7}},"
                + "{Slot:41,Item:{id:\"minecraft:stone\"}},{Slot:5,Item:{count:2}},{Slot:6,Item:{id:\"minecraft:stone\",count:0}}]}");
        // At 4440, the data version from class_155, grass is left as it is, and no format or
        // mc_version key is needed.
        Files.writeString(kits.resolve("new.snbt"), "{data_version:4440,items:[{Slot:0,Item:{id:\"minecraft:grass\",count:1}}]}");
        play("/gamemode creative");
        assertEquals("Zap Kits | Loaded kit: old\n4: 7 minecraft:short_grass\n", play("/zkit load old", "inventory"));
        assertEquals("Zap Kits | Loaded kit: new\n0: 1 minecraft:grass\n", play("/zkit load new", "inventory"));
    }
}

/*
 * Drives /zkit through GameTest.play and checks the files on disk: save writes the inventory to an
 * SNBT file named after the kit and never replaces one, bad names are refused, list sorts, delete
 * moves files into deleted/, and load, preview and delete complete saved names.
 */
package com.torsafen.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;

import org.junit.jupiter.api.Test;

class KitFilesTest extends GameTest {
    @Test
    void startMakesFoldersAndListsNoKits() {
        // GameTest.join deletes only regular files, so folders such as deleted/ stay from one test
        // to the next.
        assertTrue(Files.isDirectory(kits.resolve("deleted")));
        // No child under zkit takes nosuch, so CommandNode.read throws its default message, which
        // is printed without the Zap Kits prefix.
        assertEquals("Zap Kits | No kits saved yet.\nIncorrect argument for command: nosuch\n", play("/zkit list", "/zkit nosuch"));
    }

    @Test
    void saveWritesInventoryAndNeverOverwrites() throws Exception {
        String out = play("/give minecraft:stone 3", "/give minecraft:apple 5", "/zkit save starter");
        assertTrue(out.endsWith("Zap Kits | Saved kit: starter\n"));
        // Only the two filled slots are written, data_version and mc_version match what class_155
        // returns, and the space after the comma comes from class_2499's ArrayList toString.
        String saved = "{data_version:4440,mc_version:\"1.21.8\",format:1,items:[{Slot:0,Item:{id:\"minecraft:stone\",count:3}}, "
                + "{Slot:1,Item:{id:\"minecraft:apple\",count:5}}]}";
        assertEquals(saved, Files.readString(kits.resolve("starter.snbt")));

        // The dirt added since then changes the inventory, yet the file keeps its first contents.
        assertTrue(play("/give minecraft:dirt", "/zkit save starter").endsWith("Zap Kits | Kit already exists: starter\n"));
        assertEquals(saved, Files.readString(kits.resolve("starter.snbt")));
    }

    @Test
    void namesOtherThanUpTo32LettersDigitsUnderscoresAndDashesAreRefused() {
        String refused = "Zap Kits | Use letters, numbers, underscores, or dashes only.\n";
        // StringArgumentType's pattern accepts both bad.name and 33 a's, so these refusals do not
        // come from the dispatcher.
        assertEquals(refused + refused, play("/zkit save bad.name", "/zkit save " + "a".repeat(33)));
    }

    @Test
    void listSortsNamesIgnoringCase() {
        // The list comes out as A, b, C, where a case-sensitive sort would give A, C, b.
        play("/zkit save b", "/zkit save A", "/zkit save C");
        assertEquals("Zap Kits | Kits: A, b, C\n", play("/zkit list"));
    }

    @Test
    void deleteMovesTheFileIntoDeleted() {
        play("/zkit save starter");
        // The first delete moved the file out of the kits folder, so the second finds no kit.
        assertEquals("Zap Kits | Deleted kit: starter\nZap Kits | No kit named: starter\n", play("/zkit delete starter", "/zkit delete starter"));
        assertFalse(Files.exists(kits.resolve("starter.snbt")));
        assertTrue(Files.exists(kits.resolve("deleted/starter.snbt")));
    }

    @Test
    void loadPreviewAndDeleteSuggestSavedNames() {
        play("/zkit save starter", "/zkit save stone", "/zkit save other");
        // sta matches only starter, st matches starter and stone, and save offers no names, so its
        // line ends empty.
        assertEquals("Suggestions: starter\nSuggestions: starter, stone\nSuggestions: other\nSuggestions: \n",
                play("tab /zkit load sta", "tab /zkit preview st", "tab /zkit delete o", "tab /zkit save s"));
    }
}

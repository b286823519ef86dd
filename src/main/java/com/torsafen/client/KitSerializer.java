/*
 * Converts between an inventory and SNBT text. serialize writes data_version, mc_version, format 1
 * and an items list of Slot/Item compounds, encoding each non-empty stack with field_24671 through
 * registry-aware ops. deserialize parses that text and runs items through the data fixer when the
 * saved data version differs from the running one. isValid checks only that the text parses and
 * has an items key. Both conversions read client.field_1724, so a player must exist.
 */
package com.torsafen.client;

import com.mojang.serialization.Dynamic;

import net.minecraft.class_1208;
import net.minecraft.class_155;
import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_2487;
import net.minecraft.class_2497;
import net.minecraft.class_2499;
import net.minecraft.class_2509;
import net.minecraft.class_2519;
import net.minecraft.class_2520;
import net.minecraft.class_2522;
import net.minecraft.class_310;
import net.minecraft.class_6903;

public final class KitSerializer {
    private KitSerializer() {
    }

    public static String serialize(class_1661 inventory) {
        var client = class_310.method_1551();
        var root = new class_2487();
        var items = new class_2499();

        root.method_10566("data_version", class_2497.method_23247(class_155.method_16673().comp_4026().comp_4038()));
        root.method_10566("mc_version", class_2519.method_23256(class_155.method_16673().comp_4025()));
        root.method_10566("format", class_2497.method_23247(1));

        class_6903<class_2520> ops = client.field_1724.method_56673().method_57093(class_2509.field_11560);

        for (int slot = 0; slot < inventory.method_5439(); slot++) {
            class_1799 stack = inventory.method_5438(slot);
            if (stack.method_7960()) continue;

            class_2487 slotTag = new class_2487();
            slotTag.method_10569("Slot", slot);
            // A stack that fails to encode is skipped, because the slot tag is added only inside
            // ifPresent.
            class_1799.field_24671.encodeStart(ops, stack).result().ifPresent(itemTag -> {
                slotTag.method_10566("Item", itemTag);
                items.add(slotTag);
            });
        }

        root.method_10566("items", items);
        return root.toString();
    }

    public static KitData deserialize(String data) throws Exception {
        var client = class_310.method_1551();
        var root = class_2522.method_67315(data);

        int currentVersion = class_155.method_16673().comp_4026().comp_4038();
        // A kit without data_version counts as current, so its items are not fixed.
        int kitVersion = root.method_10550("data_version").orElse(currentVersion);
        var items = root.method_10554("items").orElse(new class_2499());
        var kit = new KitData();

        class_6903<class_2520> ops = client.field_1724.method_56673().method_57093(class_2509.field_11560);

        for (class_2520 raw : items) {
            if (!(raw instanceof class_2487 slotTag)) continue;

            int slot = slotTag.method_10550("Slot").orElse(-1);
            // A missing Slot defaults to -1. Entries with that value or a slot beyond the current
            // inventory size are dropped.
            if (slot < 0 || slot >= client.field_1724.method_31548().method_5439()) continue;

            class_2520 itemTag = slotTag.method_10580("Item");
            if (itemTag == null) continue;

            // Upgrade items saved under another data version through the data fixer
            class_2520 fixedItemTag = currentVersion == kitVersion
                    ? itemTag
                    : client.method_1543().update(class_1208.field_5712,
                    new Dynamic<>(class_2509.field_11560, itemTag),
                    kitVersion,
                    currentVersion
            ).getValue();

            // A parse failure falls back to field_8037 instead of throwing, so one bad item does
            // not stop the rest of the kit.
            class_1799 stack = class_1799.field_24671.parse(ops, fixedItemTag).result().orElse(class_1799.field_8037);
            kit.add(slot, stack);
        }

        return kit;
    }

    public static boolean isValid(String data) {
        try {
            var root = class_2522.method_67315(data);
            // Only the presence of items is checked; bad entries inside it are filtered later by
            // deserialize.
            return root.method_10545("items");
        } catch (Exception e) {
            return false;
        }
    }
}

package net.minecraft;

import com.mojang.datafixers.DSL;

// Stand-in for Minecraft's TypeReferences.
public class class_1208 {
    public static final DSL.TypeReference field_5712 = new DSL.TypeReference() {
    };
}

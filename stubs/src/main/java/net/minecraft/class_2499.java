package net.minecraft;

import java.util.ArrayList;

// Stand-in for Minecraft's NbtList; ArrayList's toString() already reads as SNBT.
public class class_2499 extends ArrayList<class_2520> implements class_2520 {
}

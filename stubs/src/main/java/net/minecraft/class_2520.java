package net.minecraft;

// Stand-in for Minecraft's NbtElement: a tag whose toString() is its SNBT text.
public interface class_2520 {
}

package net.minecraft;

// Stand-in for Minecraft's Identifier: only passed along.
public final class class_2960 {
}

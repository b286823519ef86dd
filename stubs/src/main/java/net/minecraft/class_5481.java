package net.minecraft;

// Stand-in for Minecraft's OrderedText: only passed along.
public interface class_5481 {
}

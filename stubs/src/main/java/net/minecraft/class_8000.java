package net.minecraft;

// Stand-in for Minecraft's TooltipPositioner: only passed along.
public interface class_8000 {
}

package net.fabricmc.fabric.api.client.command.v2;

import net.minecraft.class_2172;

// Stand-in for Fabric API's FabricClientCommandSource.
public interface FabricClientCommandSource extends class_2172 {
}

package net.minecraft;

import com.mojang.serialization.DynamicOps;

// Stand-in for Minecraft's DynamicRegistryManager: hands out registry-aware ops.
public interface class_5455 {
    default <T> class_6903<T> method_57093(DynamicOps<T> ops) {
        return new class_6903<>(ops);
    }
}

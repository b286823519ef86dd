/*
 * Carries no registries, unlike the game's RegistryOps, through which codecs look up registry
 * entries.
 */
package net.minecraft;

import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;

// Stand-in for Minecraft's RegistryOps: hands every call on to the ops it wraps.
public record class_6903<T>(DynamicOps<T> ops) implements DynamicOps<T> {
    @Override
    public T createString(String value) {
        return ops.createString(value);
    }

    @Override
    public T createInt(int value) {
        return ops.createInt(value);
    }

    @Override
    public T emptyMap() {
        return ops.emptyMap();
    }

    @Override
    public T set(T map, String key, T value) {
        return ops.set(map, key, value);
    }

    @Override
    public DataResult<T> get(T input, String key) {
        return ops.get(input, key);
    }

    @Override
    public DataResult<String> getStringValue(T input) {
        return ops.getStringValue(input);
    }

    @Override
    public DataResult<Number> getNumberValue(T input) {
        return ops.getNumberValue(input);
    }
}

package com.mojang.serialization;

// Stand-in for DataFixerUpper's DynamicOps.
public interface DynamicOps<T> {
    T createString(String value);

    T createInt(int value);

    T emptyMap();

    /** A copy of the map with the key set. */
    T set(T map, String key, T value);

    DataResult<T> get(T input, String key);

    DataResult<String> getStringValue(T input);

    DataResult<Number> getNumberValue(T input);
}

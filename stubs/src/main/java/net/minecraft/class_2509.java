package net.minecraft;

import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;
import java.util.Optional;

// Stand-in for Minecraft's NbtOps: DynamicOps over NBT tags.
public class class_2509 implements DynamicOps<class_2520> {
    public static final class_2509 field_11560 = new class_2509();

    @Override
    public class_2520 createString(String value) {
        return class_2519.method_23256(value);
    }

    @Override
    public class_2520 createInt(int value) {
        return class_2497.method_23247(value);
    }

    @Override
    public class_2520 emptyMap() {
        return new class_2487();
    }

    @Override
    public class_2520 set(class_2520 map, String key, class_2520 value) {
        var copy = new class_2487();
        copy.entries.putAll(((class_2487) map).entries);
        copy.entries.put(key, value);
        return copy;
    }

    @Override
    public DataResult<class_2520> get(class_2520 input, String key) {
        return () -> input instanceof class_2487 compound ? Optional.ofNullable(compound.method_10580(key)) : Optional.empty();
    }

    @Override
    public DataResult<String> getStringValue(class_2520 input) {
        return () -> input instanceof class_2519 tag ? Optional.of(tag.value()) : Optional.empty();
    }

    @Override
    public DataResult<Number> getNumberValue(class_2520 input) {
        // Only int tags give a number here, whereas Minecraft's NbtOps reads every numeric tag.
        return () -> input instanceof class_2497 tag ? Optional.of(tag.value()) : Optional.empty();
    }
}

package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;
import java.util.Optional;

// Stand-in for Minecraft's ItemStack: an item id and a count.
public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799("minecraft:air", 0);
    public static final Codec<class_1799> field_24671 = new Codec<>() {
        @Override
        public <T> DataResult<T> encodeStart(DynamicOps<T> ops, class_1799 stack) {
            T tag = ops.set(ops.set(ops.emptyMap(), "id", ops.createString(stack.id)), "count", ops.createInt(stack.count));
            return () -> Optional.of(tag);
        }

        @Override
        public <T> DataResult<class_1799> parse(DynamicOps<T> ops, T input) {
            var id = ops.get(input, "id").result().flatMap(tag -> ops.getStringValue(tag).result());
            int count = ops.get(input, "count").result().flatMap(tag -> ops.getNumberValue(tag).result()).map(Number::intValue).orElse(1);
            // Accepts any id string, whereas the game's codec fails on an id missing from the item
            // registry.
            return () -> id.filter(item -> count >= 1).map(item -> new class_1799(item, count));
        }
    };

    final String id;
    final int count;

    public class_1799(String id, int count) {
        this.id = id;
        this.count = count;
    }

    public boolean method_7960() {
        return count <= 0 || id.equals(field_8037.id);
    }

    public class_1799 method_7972() {
        return new class_1799(id, count);
    }

    @Override
    public String toString() {
        return count + " " + id;
    }
}

package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

// Stand-in for Minecraft's NbtCompound.
public class class_2487 implements class_2520 {
    /** A key or value that SNBT writes and reads without quotes. */
    static final Pattern UNQUOTED = Pattern.compile("[\\w.+-]+");

    final Map<String, class_2520> entries = new LinkedHashMap<>();

    public class_2520 method_10566(String key, class_2520 element) {
        return entries.put(key, element);
    }

    public void method_10569(String key, int value) {
        entries.put(key, class_2497.method_23247(value));
    }

    /**
     * Only int tags give a value here, while the game's also reads other number tags.
     */
    public Optional<Integer> method_10550(String key) {
        return entries.get(key) instanceof class_2497 tag ? Optional.of(tag.value()) : Optional.empty();
    }

    public Optional<class_2499> method_10554(String key) {
        return entries.get(key) instanceof class_2499 list ? Optional.of(list) : Optional.empty();
    }

    public class_2520 method_10580(String key) {
        return entries.get(key);
    }

    public boolean method_10545(String key) {
        return entries.containsKey(key);
    }

    @Override
    public String toString() {
        return entries.entrySet().stream()
                .map(entry -> (UNQUOTED.matcher(entry.getKey()).matches() ? entry.getKey() : class_2519.method_23256(entry.getKey()))
                        + ":" + entry.getValue())
                .collect(Collectors.joining(",", "{", "}"));
    }
}

// Stand-in for Minecraft's NbtCompound (intermediary class_2487): string values by key.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

/**
 * Stores only strings; the game's compound stores every NBT type.
 */
public class class_2487 {
    private final Map<String, String> values = new LinkedHashMap<>();

    public void method_10582(String key, String value) {
        values.put(key, value);
    }

    public Optional<String> method_10558(String key) {
        return Optional.ofNullable(values.get(key));
    }

    public class_2487 method_10553() {
        class_2487 copy = new class_2487();
        copy.values.putAll(values);
        return copy;
    }
}

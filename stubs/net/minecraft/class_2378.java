// Stand-in for Minecraft's registry: entries by id.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2378<T> {
    public final Map<class_2960, T> entries = new HashMap<>();

    /**
     * Overwrites a repeated id; Minecraft's registry throws instead.
     */
    public static <V extends T, T> V method_10230(class_2378<T> registry, class_2960 id, V entry) {
        registry.entries.put(id, entry);
        return entry;
    }

    public static <V extends T, T> V method_39197(class_2378<T> registry, class_5321<T> key, V entry) {
        return method_10230(registry, key.id(), entry);
    }
}

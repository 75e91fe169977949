// Stand-in for Minecraft's item stack: its item, components and damage.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1799 {
    public final class_1792 item;
    public int damage;
    public class_1304 damagedSlot;
    private final Map<class_9331<?>, Object> components = new HashMap<>();

    public class_1799(class_1792 item) {
        this.item = item;
    }

    @SuppressWarnings("unchecked")
    public <T> T method_58695(class_9331<T> type, T fallback) {
        return (T) components.getOrDefault(type, fallback);
    }

    public <T> void method_57379(class_9331<T> type, T value) {
        components.put(type, value);
    }

    /**
     * Here damage only adds up; Minecraft breaks the stack at max damage.
     */
    public void method_7970(int amount, class_1309 entity, class_1304 slot) {
        if (item.maxDamage > 0) {
            damage += amount;
            damagedSlot = slot;
        }
    }
}

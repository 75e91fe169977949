// Stand-in for Fabric API's creative tab events: callbacks that fill a tab's entries.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_7706;

public final class ItemGroupEvents {
    private static final Map<class_7706, Event> events = new EnumMap<>(class_7706.class);

    public static Event modifyEntriesEvent(class_7706 tab) {
        return events.computeIfAbsent(tab, t -> new Event());
    }

    public static final class Event {
        private final List<ModifyEntries> callbacks = new ArrayList<>();

        public void register(ModifyEntries callback) {
            callbacks.add(callback);
        }

        /** Builds the tab: each callback adds its items' stacks. */
        public List<class_1799> entries() {
            // Fabric API's event has no such call; here each call makes new stacks.
            List<class_1799> stacks = new ArrayList<>();
            callbacks.forEach(callback -> callback.modifyEntries(item -> stacks.add(item.method_7854())));
            return stacks;
        }
    }

    public interface ModifyEntries {
        void modifyEntries(Entries entries);
    }

    public interface Entries {
        void method_45421(class_1792 item);
    }
}

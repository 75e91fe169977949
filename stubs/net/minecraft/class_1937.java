// Stand-in for Minecraft's world: its time and entities, ticked by the game; explosions go to its log.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1937 {
    public final boolean field_9236;
    public long time;
    public final List<class_1297> entities = new ArrayList<>();
    public final List<String> log = new ArrayList<>();

    public class_1937(boolean client) {
        field_9236 = client;
    }

    public long method_8510() {
        return time;
    }

    public boolean method_8649(class_1297 entity) {
        return entities.add(entity);
    }

    /**
     * Only logs; Minecraft's explosion breaks blocks and hurts entities.
     */
    public void method_8537(class_1297 source, double x, double y, double z, float power, boolean fire, class_7867 type) {
        log.add(String.format("explosion of power %.1f at %.2f %.2f %.2f", power, x, y, z));
    }

    public void tick() {
        time++;
        List.copyOf(entities).forEach(class_1297::method_5773);
        entities.removeIf(entity -> entity.removed);
    }

    public enum class_7867 { field_40891 }
}

// Stand-in for Fabric API's entity renderer registry: the renderer factory of each entity type.
package net.fabricmc.fabric.api.client.rendering.v1;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_1299;
import net.minecraft.class_5617;

public final class EntityRendererRegistry {
    public static final Map<class_1299<?>, class_5617> factories = new HashMap<>();

    public static void register(class_1299<?> type, class_5617 factory) {
        factories.put(type, factory);
    }
}

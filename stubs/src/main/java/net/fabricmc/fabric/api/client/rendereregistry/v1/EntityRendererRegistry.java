// Stand-in for Fabric API's (deprecated) EntityRendererRegistry.
package net.fabricmc.fabric.api.client.rendereregistry.v1;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_5617;

public class EntityRendererRegistry {
    public static final EntityRendererRegistry INSTANCE = new EntityRendererRegistry();
    private final Map<class_1299<?>, class_5617<?>> factories = new HashMap<>();

    public <T extends class_1297> void register(class_1299<? extends T> type, class_5617<T> factory) { factories.put(type, factory); }

    /** The factory registered for the type, or null. */
    public class_5617<?> get(class_1299<?> type) { return factories.get(type); }
}

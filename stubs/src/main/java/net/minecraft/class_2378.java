// Stand-in for Minecraft's Registry: ids and values both ways, in registration order.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2378<T> {
    private final class_5321<class_2378<T>> key;
    private final Map<class_2960, T> byId = new LinkedHashMap<>();
    private final Map<T, class_2960> ids = new java.util.IdentityHashMap<>();

    public class_2378(String name) {
        this.key = new class_5321<>(class_2960.method_12829("root"), class_2960.method_12829(name));
    }

    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) {
        // A repeated id or value silently replaces the old entry; Minecraft's registries throw on
        // a duplicate key.
        registry.byId.put(id, value);
        registry.ids.put(value, id);
        return value;
    }

    public static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T value) {
        return method_10230(registry, key.value(), value);
    }

    public static <T> class_6880.class_6883<T> method_47985(class_2378<T> registry, class_2960 id, T value) {
        return new class_6880.class_6883<>(id, method_10230(registry, id, value));
    }

    public class_2960 method_10221(T value) { return ids.get(value); }
    public T method_10223(class_2960 id) { return byId.get(id); }
    public class_5321<? extends class_2378<T>> method_30517() { return key; }
    public Map<class_2960, T> entries() { return byId; }
}

// Stand-in for Minecraft's NbtCompound.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class class_2487 {
    private final Map<String, Object> values = new HashMap<>();

    public boolean method_10545(String key) { return values.containsKey(key); }
    public void method_25927(String key, UUID uuid) { values.put(key, uuid); }
    public UUID method_25926(String key) { return (UUID) values.get(key); }
    public void putFloat(String key, float value) { values.put(key, value); }
    /**
     * A value of another type throws here, where Minecraft returns 0.
     */
    public float getFloat(String key) { return (Float) values.getOrDefault(key, 0.0F); }
}

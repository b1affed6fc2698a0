// Stand-in for Minecraft's ParticleTypes.
package net.minecraft;

public class class_2398 {
    public static final class_2400 field_17430 = register("campfire_cosy_smoke");
    public static final class_2400 field_17431 = register("campfire_signal_smoke");

    private static class_2400 register(String name) {
        return class_2378.method_10230(class_7923.field_41180, class_2960.method_12829(name), new class_2400(true));
    }
}

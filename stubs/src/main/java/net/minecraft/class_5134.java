// Stand-in for Minecraft's EntityAttributes.
package net.minecraft;

public class class_5134 {
    public static final class_6880<class_1320> field_23716 = of("generic.max_health", 20.0);
    public static final class_6880<class_1320> field_23719 = of("generic.movement_speed", 0.7);
    public static final class_6880<class_1320> field_23721 = of("generic.attack_damage", 2.0);
    public static final class_6880<class_1320> PLAYER_BLOCK_INTERACTION_RANGE = of("player.block_interaction_range", 4.5);

    /**
     * Only a default here; Minecraft's attributes also clamp to bounds.
     */
    private static class_6880<class_1320> of(String name, double value) {
        return new class_6880.class_6883<>(class_2960.method_12829(name), new class_1320(name, value));
    }
}

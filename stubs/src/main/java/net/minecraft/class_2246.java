// Stand-in for Minecraft's Blocks: the blocks the mod names, and those the stand-in world is made of.
package net.minecraft;

public class class_2246 {
    public static final class_2248 field_10124 = register("air", new class_2248(class_4970.class_2251.method_9637().noCollision()));
    public static final class_2248 STONE = register("stone", new class_2248(class_4970.class_2251.method_9637()));
    public static final class_2248 field_10295 = register("ice", new class_2248(class_4970.class_2251.method_9637().method_9628(0.98F)));
    public static final class_2248 field_10540 = register("obsidian", new class_2248(class_4970.class_2251.method_9637()));
    public static final class_2248 FIRE = register("fire", new class_4770(class_4970.class_2251.method_9637().noCollision()));
    /**
     * Water and lava are plain blocks carrying a fluid here, where Minecraft uses fluid blocks.
     */
    public static final class_2248 WATER = register("water", new class_2248(class_4970.class_2251.method_9637().noCollision().fluid(new class_3610(class_3486.field_15517))));
    public static final class_2248 LAVA = register("lava", new class_2248(class_4970.class_2251.method_9637().noCollision().fluid(new class_3610(class_3486.field_15518))));
    public static final class_2248 GLASS = register("white_stained_glass", new class_2506(class_4970.class_2251.method_9637().method_22488()));
    public static final class_2248 GLASS_PANE = register("white_stained_glass_pane", new class_2504(class_4970.class_2251.method_9637().method_22488()));
    public static final class_2248 TINTED_GLASS = register("tinted_glass", new class_5555(class_4970.class_2251.method_9637().method_22488()));

    private static class_2248 register(String name, class_2248 block) {
        return class_2378.method_10230(class_7923.field_41175, class_2960.method_12829(name), block);
    }

    public static boolean method_26122(class_2680 state, class_1922 world, class_2338 pos) {
        return false;
    }
}

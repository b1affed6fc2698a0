// Stand-in for Minecraft's Items: the ones the mod names.
package net.minecraft;

public class class_1802 {
    public static final class_1792 AIR = register("air");
    /**
     * A plain item here, not a block item as in Minecraft.
     */
    public static final class_1792 field_8494 = register("gold_block");
    public static final class_1792 field_8620 = register("iron_ingot");
    public static final class_1792 field_27022 = register("copper_ingot");

    private static class_1792 register(String name) {
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_12829(name), new class_1792(new class_1792.class_1793()));
    }
}

// Stand-in for Minecraft's FluidTags.
package net.minecraft;

public class class_3486 {
    public static final class_6862<Object> field_15517 = new class_6862<>(class_2960.method_12829("water"));
    public static final class_6862<Object> field_15518 = new class_6862<>(class_2960.method_12829("lava"));
}

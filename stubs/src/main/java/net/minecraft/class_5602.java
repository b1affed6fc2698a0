// Stand-in for Minecraft's EntityModelLayers.
package net.minecraft;

public class class_5602 {
    public static final class_5601 field_27577 = new class_5601(class_2960.method_12829("player"), "main");
    public static final class_5601 field_27579 = new class_5601(class_2960.method_12829("player"), "inner_armor");
    public static final class_5601 field_27580 = new class_5601(class_2960.method_12829("player"), "outer_armor");
}

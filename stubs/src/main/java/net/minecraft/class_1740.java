// Stand-in for Minecraft's ArmorMaterials.
package net.minecraft;

public class class_1740 {
    /**
     * Unlike Minecraft's diamond armor material, this one carries only a name, with no defense,
     * toughness or enchantability values.
     */
    public static final class_6880<class_1741> field_7889 = new class_6880.class_6883<>(class_2960.method_12829("diamond"), new class_1741("diamond"));
}

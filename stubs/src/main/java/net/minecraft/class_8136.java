// Stand-in for Minecraft's ArmorEntityModel.
package net.minecraft;

public class class_8136<T extends class_1309> extends class_572<T> {
    public class_8136(class_630 root) {
        super(root);
    }

    /** The host's armor model data: the biped grown by the dilation (0.5 inner, 1.0 outer). */
    public static class_5609 createModelData(class_5605 dilation) { return class_572.createModelData(dilation); }
}

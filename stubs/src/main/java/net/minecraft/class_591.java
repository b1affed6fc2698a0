// Stand-in for Minecraft's PlayerEntityModel: the biped plus jacket, sleeves and pants.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/**
 * Sleeves, pants and jacket do not follow the limbs here; Minecraft copies their angles in
 * setAngles.
 */
public class class_591<T extends class_1309> extends class_572<T> {
    public final class_630 field_3483, field_3484, field_3486, field_3482, field_3479;

    /**
     * thinArms is ignored here; Minecraft's model keeps it for arm positioning.
     */
    public class_591(class_630 root, boolean thinArms) {
        super(root);
        field_3483 = root.method_32086("jacket");
        field_3484 = root.method_32086("left_sleeve");
        field_3486 = root.method_32086("right_sleeve");
        field_3482 = root.method_32086("left_pants");
        field_3479 = root.method_32086("right_pants");
    }

    /** The host's player: the biped (3-wide arms when slim) and its 5 outer parts, 0.25 larger. */
    public static class_5609 createModelData(class_5605 dilation, boolean slim) {
        class_5609 data = class_572.createModelData(dilation);
        class_5610 root = data.method_32111();
        class_5605 outer = dilation.add(0.25F);
        float arm = slim ? 3 : 4, armY = slim ? 2.5F : 2;
        for (class_5605 d : new class_5605[] {dilation, outer}) {
            String suffix = d == dilation ? "_arm" : "_sleeve";
            addBox(root, "right" + suffix, 1 - arm, -2, -2, arm, 12, 4, d, -5, armY);
            addBox(root, "left" + suffix, -1, -2, -2, arm, 12, 4, d, 5, armY);
        }
        addBox(root, "jacket", -4, 0, -2, 8, 12, 4, outer, 0, 0);
        addBox(root, "left_pants", -2, 0, -2, 4, 12, 4, outer, 1.9F, 12);
        addBox(root, "right_pants", -2, 0, -2, 4, 12, 4, outer, -1.9F, 12);
        return data;
    }

    @Override
    protected List<class_630> parts() {
        List<class_630> parts = new ArrayList<>(super.parts());
        parts.addAll(List.of(field_3483, field_3484, field_3486, field_3482, field_3479));
        return parts;
    }
}

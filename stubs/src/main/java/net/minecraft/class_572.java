// Stand-in for Minecraft's BipedEntityModel: head, hat, body, arms and legs.
package net.minecraft;

import java.util.List;

public class class_572<T extends class_1309> extends class_583<T> {
    public final class_630 field_3398, field_3394, field_3391, field_3401, field_27433, field_3392, field_3397;

    public class_572(class_630 root) {
        field_3398 = root.method_32086("head");
        field_3394 = root.method_32086("hat");
        field_3391 = root.method_32086("body");
        field_3401 = root.method_32086("right_arm");
        field_27433 = root.method_32086("left_arm");
        field_3392 = root.method_32086("right_leg");
        field_3397 = root.method_32086("left_leg");
    }

    /** The host's biped: 8x8x8 head and hat (0.5 larger), 8x12x4 body, 4x12x4 arms and legs. */
    public static class_5609 createModelData(class_5605 dilation) {
        class_5609 data = new class_5609();
        class_5610 root = data.method_32111();
        addBox(root, "head", -4, -8, -4, 8, 8, 8, dilation, 0, 0);
        addBox(root, "hat", -4, -8, -4, 8, 8, 8, dilation.add(0.5F), 0, 0);
        addBox(root, "body", -4, 0, -2, 8, 12, 4, dilation, 0, 0);
        addBox(root, "right_arm", -3, -2, -2, 4, 12, 4, dilation, -5, 2);
        addBox(root, "left_arm", -1, -2, -2, 4, 12, 4, dilation, 5, 2);
        addBox(root, "right_leg", -2, 0, -2, 4, 12, 4, dilation, -1.9F, 12);
        addBox(root, "left_leg", -2, 0, -2, 4, 12, 4, dilation, 1.9F, 12);
        return data;
    }

    static void addBox(class_5610 root, String name, float x, float y, float z, float sx, float sy, float sz, class_5605 dilation, float px, float py) {
        root.method_32117(name, class_5606.method_32108().method_32098(x, y, z, sx, sy, sz, dilation), class_5603.method_32090(px, py, 0));
    }

    /** The parts render draws, the seven biped ones first. */
    protected List<class_630> parts() { return List.of(field_3398, field_3394, field_3391, field_3401, field_27433, field_3392, field_3397); }

    /**
     * Only the head turns here; Minecraft's biped also swings arms and legs from limbAngle and
     * limbDistance.
     */
    @Override
    public void method_2819(T entity, float limbAngle, float limbDistance, float animationProgress, float headYaw, float headPitch) {
        field_3398.yaw = (float) Math.toRadians(headYaw);
        field_3398.pitch = (float) Math.toRadians(headPitch);
        field_3394.method_17138(field_3398);
    }

    @Override
    public void method_2828(class_4587 matrices, class_4588 vertices, int light, int overlay, float red, float green, float blue, float alpha) {
        for (class_630 part : parts()) part.method_22699(matrices, vertices, light, overlay, red, green, blue, alpha);
    }
}

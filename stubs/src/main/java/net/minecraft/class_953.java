// Stand-in for Minecraft's FlyingItemEntityRenderer: one small box.
package net.minecraft;

public class class_953<T extends class_1297> extends class_897<T> {
    /** The block and item atlas, the texture items are drawn with. */
    public static final class_2960 ATLAS = class_2960.method_12829("textures/atlas/blocks.png");

    public class_953(class_5617.class_5618 ctx) {
        super(ctx);
    }

    @Override
    public void method_3936(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        class_630.drawBox(matrices, vertexConsumers.getBuffer(class_1921.entityTranslucent(method_3931(entity))), -0.125F, 0, -0.125F, 0.125F, 0.25F, 0.125F, 1, 1, 1, 1);
    }

    @Override
    public class_2960 method_3931(T entity) { return ATLAS; }
}

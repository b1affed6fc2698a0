// Stand-in for Minecraft's HeldItemFeatureRenderer: a small box in each hand that holds something.
package net.minecraft;

public class class_989<T extends class_1309, M extends class_583<T>> extends class_3887<T, M> {
    /**
     * Ignores heldItemRenderer; draws a fixed box, not the held item.
     */
    public class_989(class_3883<T, M> context, class_759 heldItemRenderer) {
        super(context);
    }

    @Override
    public void render(class_4587 matrices, class_4597 vertexConsumers, int light, T entity, float tickDelta) {
        for (float x : new float[] {-0.375F, 0.375F}) {
            if (!(x < 0 ? entity.method_6047() : entity.method_6079()).isEmpty()) class_630.drawBox(matrices, vertexConsumers.getBuffer(class_1921.entityTranslucent(class_953.ATLAS)), x - 0.0625F, 0.75F, -0.125F, x + 0.0625F, 0.875F, 0.125F, 1, 1, 1, 1);
        }
    }
}

// Stand-in for Minecraft's ArmorFeatureRenderer: each worn armor piece, drawn by the Fabric renderer of its item.
package net.minecraft;

import net.fabricmc.fabric.api.client.rendering.v1.ArmorRenderer;

public class class_970<T extends class_1309, M extends class_572<T>, A extends class_572<T>> extends class_3887<T, M> {
    private static final class_1304[] SLOTS = {class_1304.field_6169, class_1304.field_6174, class_1304.field_6172, class_1304.field_6166};

    /**
     * Models and manager go unused: only Fabric ArmorRenderer pieces draw, while Minecraft also
     * draws ordinary armor.
     */
    public class_970(class_3883<T, M> context, A inner, A outer, class_1092 modelManager) {
        super(context);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void render(class_4587 matrices, class_4597 vertexConsumers, int light, T entity, float tickDelta) {
        for (class_1304 slot : SLOTS) {
            class_1799 stack = entity.method_6118(slot);
            ArmorRenderer renderer = ArmorRenderer.RENDERERS.get(stack.method_7909());
            if (renderer != null) {
                renderer.render(matrices, vertexConsumers, stack, entity, slot, light, (class_572<class_1309>) getContextModel());
            }
        }
    }
}

// Stand-in for Minecraft's ArmorFeatureRenderer: each worn armor piece, by its Fabric renderer or as biped parts.
package net.minecraft;

import net.fabricmc.fabric.api.client.rendering.v1.ArmorRenderer;

public class class_970<T extends class_1309, M extends class_572<T>, A extends class_572<T>> extends class_3887<T, M> {
    private static final class_1304[] SLOTS = {class_1304.field_6169, class_1304.field_6174, class_1304.field_6172, class_1304.field_6166};
    private final A inner, outer;

    public class_970(class_3883<T, M> context, A inner, A outer, class_1092 modelManager) {
        super(context);
        this.inner = inner;
        this.outer = outer;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void render(class_4587 matrices, class_4597 vertexConsumers, int light, T entity, float tickDelta) {
        for (class_1304 slot : SLOTS) {
            class_1799 stack = entity.method_6118(slot);
            ArmorRenderer renderer = ArmorRenderer.RENDERERS.get(stack.method_7909());
            if (renderer != null) {
                renderer.render(matrices, vertexConsumers, stack, entity, slot, light, (class_572<class_1309>) getContextModel());
            } else if (stack.method_7909() instanceof class_1738 armor && armor.getSlotType() == slot) {
                A model = slot == class_1304.field_6172 ? inner : outer;
                getContextModel().copyBipedStateTo(model);
                boolean head = slot == class_1304.field_6169, chest = slot == class_1304.field_6174, legs = slot == class_1304.field_6172;
                model.field_3398.field_3665 = model.field_3394.field_3665 = head;
                model.field_3391.field_3665 = chest || legs;
                model.field_3401.field_3665 = model.field_27433.field_3665 = chest;
                model.field_3392.field_3665 = model.field_3397.field_3665 = !head && !chest;
                class_2960 id = class_7923.field_41178.method_10221(armor);
                class_2960 texture = class_2960.method_43902(id.getNamespace(), "textures/models/armor/" + id.getPath() + ".png");
                model.method_2828(matrices, vertexConsumers.getBuffer(class_1921.armorCutoutNoCull(texture)), light, 0, 1, 1, 1, 1);
            }
        }
    }
}

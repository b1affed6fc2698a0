// Stand-in for Minecraft's LivingEntityRenderer: draws the model with the entity's texture, then its features.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_922<T extends class_1309, M extends class_583<T>> extends class_897<T> implements class_3883<T, M> {
    protected M model;
    protected final List<class_3887<T, M>> features = new ArrayList<>();

    public class_922(class_5617.class_5618 ctx, M model, float shadowRadius) {
        super(ctx);
        this.model = model;
        this.shadowRadius = shadowRadius;
    }

    public final boolean method_4046(class_3887<T, M> feature) { return features.add(feature); }

    @Override
    public M method_4038() { return model; }

    protected float method_55832(class_1309 entity) { return super.method_55831(entity); }

    @Override
    public void method_3936(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        matrices.method_22903();
        matrices.method_22907(class_7833.field_40716.rotationDegrees(180 - yaw));
        matrices.method_23760().method_23761().scale(-1, -1, 1).translate(0, -1.501F, 0);
        // Limb angle and distance are always 0 here; Minecraft passes the entity's limb animation
        // and calls the model's animateModel first.
        model.method_2819(entity, 0, 0, entity.age + tickDelta, entity.field_6241 - yaw, entity.method_36455());
        // Overlay is fixed at 0, where Minecraft derives it from hurt and death state.
        if (!entity.method_5767()) model.method_2828(matrices, vertexConsumers.getBuffer(class_1921.entityTranslucent(method_3931(entity))), light, 0, 1, 1, 1, 1);
        for (class_3887<T, M> feature : features) feature.render(matrices, vertexConsumers, light, entity, tickDelta);
        matrices.method_22909();
    }
}

// Stand-in for Minecraft's PlayerEntityRenderer: the player model with its skin, armor and held items.
package net.minecraft;

public class class_1007 extends class_922<class_742, class_591<class_742>> {
    public class_1007(class_5617.class_5618 ctx, boolean slim) {
        super(ctx, new class_591<>(ctx.method_32167(class_5602.field_27577), slim), 0.5F);
        method_4046(new class_970<>(this, new class_8136<>(ctx.method_32167(class_5602.field_27579)), new class_8136<>(ctx.method_32167(class_5602.field_27580)), ctx.method_48481()));
        method_4046(new class_989<>(this, ctx.method_43338()));
    }

    @Override
    public class_2960 method_3931(class_742 player) { return class_1068.method_52854(player.method_7334()).comp_1626(); }

    @Override
    public void method_3936(class_742 player, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        method_4215(player, yaw, tickDelta, matrices, vertexConsumers, light);
    }

    public void method_4215(class_742 player, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        super.method_3936(player, yaw, tickDelta, matrices, vertexConsumers, light);
    }
}

// Stand-in for Minecraft's EntityRenderDispatcher: a renderer per entity type, and the host's frame of the world.
package net.minecraft;

import java.io.PrintStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.fabricmc.fabric.api.client.rendereregistry.v1.EntityRendererRegistry;

public class class_898 {
    private final class_5617.class_5618 context = new class_5617.class_5618(new class_5599());
    private final Map<class_1299<?>, class_897<?>> renderers = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <T extends class_1297> class_897<? super T> method_3953(T entity) {
        // Every player shares one class_1007 built with false; Minecraft picks a player renderer
        // by skin model.
        class_1299<?> type = entity instanceof class_742 ? null : entity.method_5864();
        return (class_897<? super T>) renderers.computeIfAbsent(type, t -> {
            if (t == null) return new class_1007(context, false);
            class_5617<?> factory = EntityRendererRegistry.INSTANCE.get(t);
            // A type with no registered renderer gets a plain textured box the size of the type's
            // dimensions, a fallback Minecraft's dispatcher does not have.
            return factory != null ? factory.create(context) : new class_897<class_1297>(context) {
                @Override
                public void method_3936(class_1297 e, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
                    float w = t.dimensions().width() / 2, h = t.dimensions().height();
                    class_630.drawBox(matrices, vertexConsumers.getBuffer(class_1921.entityTranslucent(method_3931(e))), -w, 0, -w, w, h, w, 1, 1, 1, 1);
                }

                @Override
                public class_2960 method_3931(class_1297 e) {
                    class_2960 id = class_7923.field_41177.method_10221(t);
                    return class_2960.method_43902(id.getNamespace(), "textures/entity/" + id.getPath() + ".png");
                }
            };
        });
    }

    /** Renders each entity on its own and prints the vertices each layer received. */
    public void renderFrame(List<class_1297> entities, PrintStream out) {
        for (class_1297 entity : entities) {
            class_4597.Counting counts = new class_4597.Counting();
            String result;
            try {
                method_3953(entity).method_3936(entity, entity.method_36454(), 1.0F, new class_4587(), counts, 15728880);
                result = counts.toString();
            } catch (RuntimeException e) {
                result = "failed: " + e;
            }
            out.println("[render] " + class_7923.field_41177.method_10221(entity.method_5864()) + " #" + entity.method_5628() + ": " + result);
        }
    }
}

/*
 * Gives each of the three entity types a renderer: the clone uses MultiplexCloneRenderer, and both
 * ball types use class_953 built from the renderer context.
 */
package fr.torrovio.entity;

import fr.torrovio.render.MultiplexCloneRenderer;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendereregistry.v1.EntityRendererRegistry;
import net.minecraft.class_953;

@Environment(EnvType.CLIENT)
public class ModEntitiesClient {
    public static void init() {
        EntityRendererRegistry.INSTANCE.register(ModEntities.MULTIPLEX_CLONE, MultiplexCloneRenderer::new);
        EntityRendererRegistry.INSTANCE.register(ModEntities.ICE_BALL_ENTITY_TYPE, (context) -> new class_953<>(context));
        EntityRendererRegistry.INSTANCE.register(ModEntities.FIRE_BALL_ENTITY_TYPE, (context) -> new class_953<>(context));
    }
}

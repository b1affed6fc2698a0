/*
 * Ties the POISON action to a particle type. The factory creates a PoisonParticle from the spawn
 * position and velocity it receives, and ActionParticle then reports POISON to the server together
 * with that particle's current position.
 */
package fr.torrovio.particle.particles;

import fr.torrovio.networking.PlayerAction;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.particle.v1.FabricSpriteProvider;
import net.minecraft.class_2400;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_707;

/**
 * The toxic particle: its POISON action reaches the living thing nearest to it.
 */
@Environment(EnvType.CLIENT)
public class PoisonParticle extends ActionParticle {
    protected PoisonParticle(class_638 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        // The action is fixed here, so every particle made by this class sends POISON.
        super(world, x, y, z, velocityX, velocityY, velocityZ, PlayerAction.POISON);
    }

    @Environment(EnvType.CLIENT)
    public static class PoisonParticleFactory implements class_707<class_2400> {
        private final FabricSpriteProvider sprites;

        public PoisonParticleFactory(FabricSpriteProvider sprites) {
            this.sprites = sprites;
        }

        @Override
        public class_703 method_3090(class_2400 type, class_638 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
            // Whatever particle type is passed, the result is a new PoisonParticle at the given
            // coordinates and velocity.
            return new PoisonParticle(world, x, y, z, velocityX, velocityY, velocityZ);
        }
    }
}

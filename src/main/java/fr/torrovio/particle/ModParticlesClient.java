/*
 * Attaches client-side particle factories to every type in ModParticle's group lists, with one
 * helper per factory kind, each looping over a list and registering the same factory for all its
 * entries. It sees only what ModParticle.init has already put into the lists, so a list that is
 * still empty registers nothing and raises no error.
 */
package fr.torrovio.particle;

import fr.torrovio.particle.particles.FireParticle;
import fr.torrovio.particle.particles.GoldParticle;
import fr.torrovio.particle.particles.IceParticle;
import fr.torrovio.particle.particles.PoisonParticle;
import fr.torrovio.particle.particles.SoundParticle;

import java.util.ArrayList;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;
import net.minecraft.class_2400;
import net.minecraft.class_3937;

@Environment(EnvType.CLIENT)
public class ModParticlesClient {
    /**
     * Uses the factory constructor from class_3937.class_3938 for every entry; both the explose
     * and teleport groups go through here.
     */
    private static void registerByList(ArrayList<class_2400> list) {
        for (class_2400 particle : list) {
            ParticleFactoryRegistry.getInstance().register(particle, class_3937.class_3938::new);
        }
    }

    private static void registerFireParticleByList(ArrayList<class_2400> list) {
        for (class_2400 particle : list) {
            ParticleFactoryRegistry.getInstance().register(particle, FireParticle.FireParticleFactory::new);
        }
    }

    private static void registerSoundParticleByList(ArrayList<class_2400> list) {
        for (class_2400 particle : list) {
            ParticleFactoryRegistry.getInstance().register(particle, SoundParticle.SoundParticleFactory::new);
        }
    }

    private static void registerIceParticleByList(ArrayList<class_2400> list) {
        for (class_2400 particle : list) {
            ParticleFactoryRegistry.getInstance().register(particle, IceParticle.IceParticleFactory::new);
        }
    }

    private static void registerPoisonParticleByList(ArrayList<class_2400> list) {
        for (class_2400 particle : list) {
            ParticleFactoryRegistry.getInstance().register(particle, PoisonParticle.PoisonParticleFactory::new);
        }
    }

    private static void registerGoldParticleByList(ArrayList<class_2400> list) {
        for (class_2400 particle : list) {
            ParticleFactoryRegistry.getInstance().register(particle, GoldParticle.GoldParticleFactory::new);
        }
    }

    /**
     * Each of the seven lists is passed exactly once: explose and teleport share registerByList,
     * the others use the helper named after their particle class, and the toxic list goes to the
     * poison factory.
     */
    public static void init() {
        registerByList(ModParticle.EXPLOSE_PARTICLES);
        registerSoundParticleByList(ModParticle.SOUND_PARTICLES);
        registerByList(ModParticle.TELEPORT_PARTICLES);

        registerPoisonParticleByList(ModParticle.TOXIC_PARTICLE);
        registerIceParticleByList(ModParticle.ICE_PARTICLES);
        registerFireParticleByList(ModParticle.FIRE_PARTICLES);
        registerGoldParticleByList(ModParticle.GOLD_PARTICLES);
    }
}

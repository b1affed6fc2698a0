/*
 * Creates simple particle types, registers them under the flash namespace and groups them into
 * public lists by effect. init must run once before anything reads those lists, because each list
 * starts empty and is filled only as register adds the matching type. The spawnParticleAroundPoint
 * overloads scan a square grid of cells on one horizontal plane, keep cells inside a disc whose
 * block is air, and add one particle per kept cell with a small random offset. They differ only in
 * how the particle type and velocity are chosen, and ModParticlesClient reads the same lists to
 * attach client factories.
 */
package fr.torrovio.particle;

import fr.torrovio.Flash;

import java.util.ArrayList;
import java.util.Random;

import net.fabricmc.fabric.api.particle.v1.FabricParticleTypes;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2396;
import net.minecraft.class_2398;
import net.minecraft.class_2400;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModParticle {
    /**
     * Holds twelve toxic smoke types after init, in order toxic_smoke_0 to toxic_smoke_11, and is
     * empty before it; ModParticlesClient gives each of them the poison factory.
     */
    public static final ArrayList<class_2400> TOXIC_PARTICLE = new ArrayList<>();
    /**
     * Each type object is created when the class loads, but it only gets its flash name once init
     * registers it.
     */
    private static final class_2400 TOXIC_SMOKE_0_PARTICLE = FabricParticleTypes.simple();
    private static final class_2400 TOXIC_SMOKE_1_PARTICLE = FabricParticleTypes.simple();
    private static final class_2400 TOXIC_SMOKE_2_PARTICLE = FabricParticleTypes.simple();
    private static final class_2400 TOXIC_SMOKE_3_PARTICLE = FabricParticleTypes.simple();
    private static final class_2400 TOXIC_SMOKE_4_PARTICLE = FabricParticleTypes.simple();
    private static final class_2400 TOXIC_SMOKE_5_PARTICLE = FabricParticleTypes.simple();
    private static final class_2400 TOXIC_SMOKE_6_PARTICLE = FabricParticleTypes.simple();
    private static final class_2400 TOXIC_SMOKE_7_PARTICLE = FabricParticleTypes.simple();
    private static final class_2400 TOXIC_SMOKE_8_PARTICLE = FabricParticleTypes.simple();
    private static final class_2400 TOXIC_SMOKE_9_PARTICLE = FabricParticleTypes.simple();
    private static final class_2400 TOXIC_SMOKE_10_PARTICLE = FabricParticleTypes.simple();
    private static final class_2400 TOXIC_SMOKE_11_PARTICLE = FabricParticleTypes.simple();

    /**
     * Holds only sound_0 after init, so any successful random pick from this list is that type.
     */
    public static final ArrayList<class_2400> SOUND_PARTICLES = new ArrayList<>();
    private static final class_2400 SOUND_0_PARTICLE = FabricParticleTypes.simple();

    /**
     * Twelve fire types after init, fire_0 to fire_11, each given the fire factory on the client.
     */
    public static final ArrayList<class_2400> FIRE_PARTICLES = new ArrayList<>();
    private static final class_2400 FIRE_0_PARTICLE = FabricParticleTypes.simple();
    private static final class_2400 FIRE_1_PARTICLE = FabricParticleTypes.simple();
    private static final class_2400 FIRE_2_PARTICLE = FabricParticleTypes.simple();
    private static final class_2400 FIRE_3_PARTICLE = FabricParticleTypes.simple();
    private static final class_2400 FIRE_4_PARTICLE = FabricParticleTypes.simple();
    private static final class_2400 FIRE_5_PARTICLE = FabricParticleTypes.simple();
    private static final class_2400 FIRE_6_PARTICLE = FabricParticleTypes.simple();
    private static final class_2400 FIRE_7_PARTICLE = FabricParticleTypes.simple();
    private static final class_2400 FIRE_8_PARTICLE = FabricParticleTypes.simple();
    private static final class_2400 FIRE_9_PARTICLE = FabricParticleTypes.simple();
    private static final class_2400 FIRE_10_PARTICLE = FabricParticleTypes.simple();
    private static final class_2400 FIRE_11_PARTICLE = FabricParticleTypes.simple();

    /**
     * Twelve gold types after init, gold_0 to gold_11.
     */
    public static final ArrayList<class_2400> GOLD_PARTICLES = new ArrayList<>();
    private static final class_2400 GOLD_0_PARTICLE = FabricParticleTypes.simple();
    private static final class_2400 GOLD_1_PARTICLE = FabricParticleTypes.simple();
    private static final class_2400 GOLD_2_PARTICLE = FabricParticleTypes.simple();
    private static final class_2400 GOLD_3_PARTICLE = FabricParticleTypes.simple();
    private static final class_2400 GOLD_4_PARTICLE = FabricParticleTypes.simple();
    private static final class_2400 GOLD_5_PARTICLE = FabricParticleTypes.simple();
    private static final class_2400 GOLD_6_PARTICLE = FabricParticleTypes.simple();
    private static final class_2400 GOLD_7_PARTICLE = FabricParticleTypes.simple();
    private static final class_2400 GOLD_8_PARTICLE = FabricParticleTypes.simple();
    private static final class_2400 GOLD_9_PARTICLE = FabricParticleTypes.simple();
    private static final class_2400 GOLD_10_PARTICLE = FabricParticleTypes.simple();
    private static final class_2400 GOLD_11_PARTICLE = FabricParticleTypes.simple();

    /**
     * Twelve ice types after init, ice_0 to ice_11.
     */
    public static final ArrayList<class_2400> ICE_PARTICLES = new ArrayList<>();
    private static final class_2400 ICE_0_PARTICLE = FabricParticleTypes.simple();
    private static final class_2400 ICE_1_PARTICLE = FabricParticleTypes.simple();
    private static final class_2400 ICE_2_PARTICLE = FabricParticleTypes.simple();
    private static final class_2400 ICE_3_PARTICLE = FabricParticleTypes.simple();
    private static final class_2400 ICE_4_PARTICLE = FabricParticleTypes.simple();
    private static final class_2400 ICE_5_PARTICLE = FabricParticleTypes.simple();
    private static final class_2400 ICE_6_PARTICLE = FabricParticleTypes.simple();
    private static final class_2400 ICE_7_PARTICLE = FabricParticleTypes.simple();
    private static final class_2400 ICE_8_PARTICLE = FabricParticleTypes.simple();
    private static final class_2400 ICE_9_PARTICLE = FabricParticleTypes.simple();
    private static final class_2400 ICE_10_PARTICLE = FabricParticleTypes.simple();
    private static final class_2400 ICE_11_PARTICLE = FabricParticleTypes.simple();

    /**
     * Four explose types; on the client they get the same shared factory as the teleport types,
     * not a custom class.
     */
    public static final ArrayList<class_2400> EXPLOSE_PARTICLES = new ArrayList<>();
    private static final class_2400 EXPLOSE0 = FabricParticleTypes.simple();
    private static final class_2400 EXPLOSE1 = FabricParticleTypes.simple();
    private static final class_2400 EXPLOSE2 = FabricParticleTypes.simple();
    private static final class_2400 EXPLOSE3 = FabricParticleTypes.simple();

    /**
     * Three teleport types after init, teleport_0 to teleport_2.
     */
    public static final ArrayList<class_2400> TELEPORT_PARTICLES = new ArrayList<>();
    private static final class_2400 TELEPORT_0 = FabricParticleTypes.simple();
    private static final class_2400 TELEPORT_1 = FabricParticleTypes.simple();
    private static final class_2400 TELEPORT_2 = FabricParticleTypes.simple();

    /**
     * Registers the type under flash:name, then appends it to the group list, so list order
     * follows call order in init. The registry call comes first, so if it throws, the list never
     * receives that type. Calling it again with the same particle and list would add a second
     * entry to the list.
     */
    private static void register(class_2378<class_2396<?>> registry, String name, class_2400 particle, ArrayList<class_2400> particles) {
        class_2378.method_10230(registry, new class_2960("flash", name), particle);
        particles.add(particle);
    }

    /**
     * Registers all 56 types, one call each, into the same registry and fills all seven lists. It
     * must run before ModParticlesClient.init and before any list overload of
     * spawnParticleAroundPoint, since both read the lists. Running it twice would append every
     * type to its list again and double each list.
     */
    public static void init() {
        register(class_7923.field_41180, "toxic_smoke_0", TOXIC_SMOKE_0_PARTICLE, TOXIC_PARTICLE);
        register(class_7923.field_41180, "toxic_smoke_1", TOXIC_SMOKE_1_PARTICLE, TOXIC_PARTICLE);
        register(class_7923.field_41180, "toxic_smoke_2", TOXIC_SMOKE_2_PARTICLE, TOXIC_PARTICLE);
        register(class_7923.field_41180, "toxic_smoke_3", TOXIC_SMOKE_3_PARTICLE, TOXIC_PARTICLE);
        register(class_7923.field_41180, "toxic_smoke_4", TOXIC_SMOKE_4_PARTICLE, TOXIC_PARTICLE);
        register(class_7923.field_41180, "toxic_smoke_5", TOXIC_SMOKE_5_PARTICLE, TOXIC_PARTICLE);
        register(class_7923.field_41180, "toxic_smoke_6", TOXIC_SMOKE_6_PARTICLE, TOXIC_PARTICLE);
        register(class_7923.field_41180, "toxic_smoke_7", TOXIC_SMOKE_7_PARTICLE, TOXIC_PARTICLE);
        register(class_7923.field_41180, "toxic_smoke_8", TOXIC_SMOKE_8_PARTICLE, TOXIC_PARTICLE);
        register(class_7923.field_41180, "toxic_smoke_9", TOXIC_SMOKE_9_PARTICLE, TOXIC_PARTICLE);
        register(class_7923.field_41180, "toxic_smoke_10", TOXIC_SMOKE_10_PARTICLE, TOXIC_PARTICLE);
        register(class_7923.field_41180, "toxic_smoke_11", TOXIC_SMOKE_11_PARTICLE, TOXIC_PARTICLE);

        register(class_7923.field_41180, "sound_0", SOUND_0_PARTICLE, SOUND_PARTICLES);

        register(class_7923.field_41180, "gold_0", GOLD_0_PARTICLE, GOLD_PARTICLES);
        register(class_7923.field_41180, "gold_1", GOLD_1_PARTICLE, GOLD_PARTICLES);
        register(class_7923.field_41180, "gold_2", GOLD_2_PARTICLE, GOLD_PARTICLES);
        register(class_7923.field_41180, "gold_3", GOLD_3_PARTICLE, GOLD_PARTICLES);
        register(class_7923.field_41180, "gold_4", GOLD_4_PARTICLE, GOLD_PARTICLES);
        register(class_7923.field_41180, "gold_5", GOLD_5_PARTICLE, GOLD_PARTICLES);
        register(class_7923.field_41180, "gold_6", GOLD_6_PARTICLE, GOLD_PARTICLES);
        register(class_7923.field_41180, "gold_7", GOLD_7_PARTICLE, GOLD_PARTICLES);
        register(class_7923.field_41180, "gold_8", GOLD_8_PARTICLE, GOLD_PARTICLES);
        register(class_7923.field_41180, "gold_9", GOLD_9_PARTICLE, GOLD_PARTICLES);
        register(class_7923.field_41180, "gold_10", GOLD_10_PARTICLE, GOLD_PARTICLES);
        register(class_7923.field_41180, "gold_11", GOLD_11_PARTICLE, GOLD_PARTICLES);

        register(class_7923.field_41180, "ice_0", ICE_0_PARTICLE, ICE_PARTICLES);
        register(class_7923.field_41180, "ice_1", ICE_1_PARTICLE, ICE_PARTICLES);
        register(class_7923.field_41180, "ice_2", ICE_2_PARTICLE, ICE_PARTICLES);
        register(class_7923.field_41180, "ice_3", ICE_3_PARTICLE, ICE_PARTICLES);
        register(class_7923.field_41180, "ice_4", ICE_4_PARTICLE, ICE_PARTICLES);
        register(class_7923.field_41180, "ice_5", ICE_5_PARTICLE, ICE_PARTICLES);
        register(class_7923.field_41180, "ice_6", ICE_6_PARTICLE, ICE_PARTICLES);
        register(class_7923.field_41180, "ice_7", ICE_7_PARTICLE, ICE_PARTICLES);
        register(class_7923.field_41180, "ice_8", ICE_8_PARTICLE, ICE_PARTICLES);
        register(class_7923.field_41180, "ice_9", ICE_9_PARTICLE, ICE_PARTICLES);
        register(class_7923.field_41180, "ice_10", ICE_10_PARTICLE, ICE_PARTICLES);
        register(class_7923.field_41180, "ice_11", ICE_11_PARTICLE, ICE_PARTICLES);

        register(class_7923.field_41180, "fire_0", FIRE_0_PARTICLE, FIRE_PARTICLES);
        register(class_7923.field_41180, "fire_1", FIRE_1_PARTICLE, FIRE_PARTICLES);
        register(class_7923.field_41180, "fire_2", FIRE_2_PARTICLE, FIRE_PARTICLES);
        register(class_7923.field_41180, "fire_3", FIRE_3_PARTICLE, FIRE_PARTICLES);
        register(class_7923.field_41180, "fire_4", FIRE_4_PARTICLE, FIRE_PARTICLES);
        register(class_7923.field_41180, "fire_5", FIRE_5_PARTICLE, FIRE_PARTICLES);
        register(class_7923.field_41180, "fire_6", FIRE_6_PARTICLE, FIRE_PARTICLES);
        register(class_7923.field_41180, "fire_7", FIRE_7_PARTICLE, FIRE_PARTICLES);
        register(class_7923.field_41180, "fire_8", FIRE_8_PARTICLE, FIRE_PARTICLES);
        register(class_7923.field_41180, "fire_9", FIRE_9_PARTICLE, FIRE_PARTICLES);
        register(class_7923.field_41180, "fire_10", FIRE_10_PARTICLE, FIRE_PARTICLES);
        register(class_7923.field_41180, "fire_11", FIRE_11_PARTICLE, FIRE_PARTICLES);

        register(class_7923.field_41180, "explose_0", EXPLOSE0, EXPLOSE_PARTICLES);
        register(class_7923.field_41180, "explose_1", EXPLOSE1, EXPLOSE_PARTICLES);
        register(class_7923.field_41180, "explose_2", EXPLOSE2, EXPLOSE_PARTICLES);
        register(class_7923.field_41180, "explose_3", EXPLOSE3, EXPLOSE_PARTICLES);

        register(class_7923.field_41180, "teleport_0", TELEPORT_0, TELEPORT_PARTICLES);
        register(class_7923.field_41180, "teleport_1", TELEPORT_1, TELEPORT_PARTICLES);
        register(class_7923.field_41180, "teleport_2", TELEPORT_2, TELEPORT_PARTICLES);
    }

    /**
     * Spawns one particle per kept cell, choosing each time between two types from class_2398.
     * radius is the side of the scanned grid, not a distance: radius 5 gives offset_radius 2.0, cx
     * and cy run from -2 to 2, and a cell is kept when cx²+cy² ≤ 5, so (2,1) stays and (2,2) is
     * dropped. A radius of zero or less runs no iterations and spawns nothing.
     */
    public static void spawnParticleAroundPoint(int radius, class_1937 world, double x, double y, double z) {
        Random random = new Random();
        // Shifts grid indices so the middle of the grid maps to offset zero; radius 1 gives 0.0
        // and a single cell at the given point.
        float offset_radius = (radius / 2f) - 0.5f;
        for (int i = 0; i < radius; i++) {
            for (int j = 0; j < radius; j++) {
                // The int cast truncates toward zero, so with an even radius the offsets collapse:
                // radius 4 gives offset_radius 1.5 and cx values -1, 0, 0, 1, and the disc test
                // then allows cx²+cy² ≤ 3.25.
                int cx = (int) (i - offset_radius);
                int cy = (int) (j - offset_radius);
                // Only inside the disc and on air blocks
                if (cx * cx + cy * cy <= offset_radius * offset_radius + 1) {
                    // The air test looks only at the block position built from (x+cx, y, z+cy);
                    // blocks above or below that height are not checked.
                    if (world.method_8320(class_2338.method_49637(x + cx, y, z + cy)).method_26215()) {
                        // nextFloat() > 0.5f gives roughly even odds, and values from 0 up to 0.5
                        // inclusive pick field_17430.
                        class_2400 simpleParticleType = random.nextFloat() > 0.5f ? class_2398.field_17431 : class_2398.field_17430;
                        // Each particle lands within half a block of (x+cx, y, z+cy) on every
                        // axis, since nextDouble() - 0.5 lies in [-0.5, 0.5); the boolean argument
                        // is true and the velocity is fixed at (0, 0.07, 0).
                        world.method_17452(simpleParticleType, true,
                                x + cx + (random.nextDouble() - 0.5),
                                y + (random.nextDouble() - 0.5),
                                z + cy + (random.nextDouble() - 0.5),
                                0.0,
                                0.07,
                                0.0);
                    }
                }
            }
        }
    }

    /**
     * Same disc scan as the first overload, but each kept cell draws its type at random from
     * particles using Flash.RANDOM, while the position jitter still comes from a new Random made
     * per call. particles must not be empty: with an empty list, as before ModParticle.init has
     * run, get throws IndexOutOfBoundsException whatever index is drawn, though only once a cell
     * passes both checks.
     */
    public static void spawnParticleAroundPoint(int radius, class_1937 world, double x, double y, double z, ArrayList<class_2400> particles) {
        Random random = new Random();
        float offset_radius = (radius / 2f) - 0.5f;
        for (int i = 0; i < radius; i++) {
            for (int j = 0; j < radius; j++) {
                int cx = (int) (i - offset_radius);
                int cy = (int) (j - offset_radius);
                if (cx * cx + cy * cy <= offset_radius * offset_radius + 1) {
                    if (world.method_8320(class_2338.method_49637(x + cx, y, z + cy)).method_26215()) {
                        // The index bounds passed are 0 and size - 1: for a twelve-entry list such
                        // as FIRE_PARTICLES that is 0 and 11, and for SOUND_PARTICLES both bounds
                        // are 0.
                        class_2400 simpleParticleType = particles.get(Flash.RANDOM.method_39332(0, particles.size() - 1));
                        world.method_17452(simpleParticleType, true,
                                x + cx + (random.nextDouble() - 0.5),
                                y + (random.nextDouble() - 0.5),
                                z + cy + (random.nextDouble() - 0.5),
                                0.0,
                                0.07,
                                0.0);
                    }
                }
            }
        }
    }

    /**
     * Like the list overload, but every particle gets the caller's velocity unchanged, so
     * particles from one call share one velocity while their positions and types vary per cell.
     */
    public static void spawnParticleAroundPoint(int radius, class_1937 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ, ArrayList<class_2400> particles) {
        Random random = new Random();
        float offset_radius = (radius / 2f) - 0.5f;
        for (int i = 0; i < radius; i++) {
            for (int j = 0; j < radius; j++) {
                int cx = (int) (i - offset_radius);
                int cy = (int) (j - offset_radius);
                if (cx * cx + cy * cy <= offset_radius * offset_radius + 1) {
                    // Same filter as the other overloads: only the block at height y decides
                    // whether a cell gets a particle.
                    if (world.method_8320(class_2338.method_49637(x + cx, y, z + cy)).method_26215()) {
                        class_2400 simpleParticleType = particles.get(Flash.RANDOM.method_39332(0, particles.size() - 1));
                        // Position jitter is the same half-block spread per axis as in the other
                        // overloads; only the last three arguments differ.
                        world.method_17452(simpleParticleType, true,
                                x + cx + (random.nextDouble() - 0.5),
                                y + (random.nextDouble() - 0.5),
                                z + cy + (random.nextDouble() - 0.5),
                                velocityX,
                                velocityY,
                                velocityZ);
                    }
                }
            }
        }
    }
}

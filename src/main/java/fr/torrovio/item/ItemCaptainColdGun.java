/*
 * When method_7836 runs, it branches on world.field_9236. When that is false, the held stack gets
 * method_7970(1, ...) unless its method_7919 value has reached 499. When it is true, 100 particles
 * picked from ModParticle.ICE_PARTICLES go to world.method_8406, starting just ahead of the player
 * along lookVec. Both branches then return what the superclass method_7836 gives, and method_7878
 * adds class_1802.field_8620 as an accepted second stack.
 */
package fr.torrovio.item;

import fr.torrovio.Flash;
import fr.torrovio.particle.ModParticle;

import java.util.Random;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_243;

public class ItemCaptainColdGun extends class_1792 {
    /**
     * Shared by all instances; it sets speed and spread, while the particle index comes from
     * Flash.RANDOM.
     */
    private static final Random RANDOM = new Random();

    public ItemCaptainColdGun() {
        // Stack limit 1 and method_7895(500); the 499 limit in method_7836 sits one below this
        // 500.
        super(new class_1792.class_1793().method_7889(1).method_7895(500));
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);

        if (!world.field_9236) {
            // A value of 498 still passes, while 499 or more skips the call.
            if (stack.method_7919() < 499) {
                // Main hand (field_5808) maps to field_6173, and any other hand maps to
                // field_6171.
                stack.method_7970(1, player, hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171);
            }
        } else {
            class_243 lookVec = player.method_5720().method_1029();
            // nextInt(3, 5) excludes 5, so speed is either 0.3 or 0.4.
            double speed = RANDOM.nextInt(3,5) / 10.0;
            double divergence = 0.1;
            for (int i = 0; i < 100; i++) {
                // Each offset lies in [-0.05, 0.05) and is drawn again for every particle, so the
                // 100 velocities fan out around lookVec.
                double offsetX = (RANDOM.nextDouble() - 0.5) * divergence;
                double offsetY = (RANDOM.nextDouble() - 0.5) * divergence;
                double offsetZ = (RANDOM.nextDouble() - 0.5) * divergence;

                // Example: lookVec (0, 0, 1) with speed 0.3 gives a z velocity of 0.25 to 0.35,
                // and x and y velocities within ±0.05.
                double finalVelX = lookVec.field_1352 * speed + offsetX;
                double finalVelY = lookVec.field_1351 * speed + offsetY;
                double finalVelZ = lookVec.field_1350 * speed + offsetZ;

                // The start point shifts 0.5 × lookVec on x and z only and sits 0.1 below
                // method_23320, so looking up or down does not move it.
                world.method_8406(ModParticle.ICE_PARTICLES.get(Flash.RANDOM.method_39332(0, ModParticle.ICE_PARTICLES.size() - 1)),
                        player.method_23317() + lookVec.field_1352 * 0.5,
                        player.method_23320() - 0.1,
                        player.method_23321() + lookVec.field_1350 * 0.5,
                        finalVelX, finalVelY, finalVelZ);
            }
        }

        return super.method_7836(world, player, hand);
    }

    @Override
    public boolean method_7878(class_1799 itemStack, class_1799 mineral) {
        // Null is checked first, so a null mineral falls through to the superclass instead of
        // calling method_31574.
        return (mineral != null && mineral.method_31574(class_1802.field_8620)) || super.method_7878(itemStack, mineral);
    }
}

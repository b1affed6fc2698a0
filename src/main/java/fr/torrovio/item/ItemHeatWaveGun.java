/*
 * Shoots a FireBallEntity and shows fire particles. When world.field_9236 is false and the held
 * stack's method_7919 is below 499, it builds a FireBallEntity, aims it from the player, hands it
 * to world.method_8649, then applies method_7970(1, ...) to the stack. When world.field_9236 is
 * true, it sends 100 particles from ModParticle.FIRE_PARTICLES through world.method_8406 along
 * lookVec. The superclass method_7836 result is returned either way. method_7878 accepts
 * class_1802.field_27022.
 */
package fr.torrovio.item;

import fr.torrovio.Flash;
import fr.torrovio.entity.FireBallEntity;
import fr.torrovio.entity.ModEntities;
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

public class ItemHeatWaveGun extends class_1792 {
    /**
     * Static generator for speed and offsets; the particle index uses Flash.RANDOM instead.
     */
    private static final Random RANDOM = new Random();

    public ItemHeatWaveGun() {
        // Stack limit 1 and method_7895(500); 499 below is one less than this.
        super(new class_1792.class_1793().method_7889(1).method_7895(500));
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);

        if (!world.field_9236) {
            // At 499 or above, no fireball is created and the stack is left alone; 498 still
            // fires.
            if (stack.method_7919() < 499) {
                // The entity takes the player and world, plus ModEntities.FIRE_BALL_ENTITY_TYPE.
                FireBallEntity fireBallEntity = new FireBallEntity(ModEntities.FIRE_BALL_ENTITY_TYPE, player, world);
                // Aimed from the player's method_36455 and method_36454 values before
                // world.method_8649, so the entity enters world already carrying them.
                fireBallEntity.method_24919(player, player.method_36455(), player.method_36454(), 0, 1.5F, 1f);
                world.method_8649(fireBallEntity);
                // Runs after the spawn in the same guarded block, so each fireball comes with
                // exactly one method_7970(1, ...) call.
                stack.method_7970(1, player, hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171);
            }
        } else {
            class_243 lookVec = player.method_5720().method_1029();
            // Speed is 0.3 or 0.4, because nextInt excludes its upper bound 5.
            double speed = RANDOM.nextInt(3,5) / 10.0;
            double divergence = 0.1;
            for (int i = 0; i < 100; i++) {
                // Offsets fall in [-0.05, 0.05) and are redrawn for each of the 100 particles.
                double offsetX = (RANDOM.nextDouble() - 0.5) * divergence;
                double offsetY = (RANDOM.nextDouble() - 0.5) * divergence;
                double offsetZ = (RANDOM.nextDouble() - 0.5) * divergence;

                // Example: lookVec (0, 1, 0) at speed 0.3 gives a y velocity of 0.25 to 0.35.
                double finalVelX = lookVec.field_1352 * speed + offsetX;
                double finalVelY = lookVec.field_1351 * speed + offsetY;
                double finalVelZ = lookVec.field_1350 * speed + offsetZ;

                // Particles start 0.5 along lookVec on x and z and 0.1 below method_23320;
                // lookVec's y is ignored for the start point.
                world.method_8406(ModParticle.FIRE_PARTICLES.get(Flash.RANDOM.method_39332(0, ModParticle.FIRE_PARTICLES.size() - 1)),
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
        // The null check keeps method_31574 from running on a null mineral.
        return (mineral != null && mineral.method_31574(class_1802.field_27022)) || super.method_7878(itemStack, mineral);
    }
}

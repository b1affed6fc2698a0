/*
 * Two separate actions. teleportPlayer moves a server player to the block they aim at, while
 * execute only spawns teleport particles at the player. teleportPlayer casts a ray from
 * method_33571 along method_5720 for method_55754 units. If the ray hits a block, it moves the
 * player near the hit point and plays a sound.
 */
package fr.torrovio.power.powers;

import fr.torrovio.particle.ModParticle;
import fr.torrovio.power.Power;
import fr.torrovio.power.PowerManager;
import fr.torrovio.power.ability.Ability;
import fr.torrovio.power.ability.AbilityType;

import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2350;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3959;
import net.minecraft.class_3965;

public class PowerPeekABoo extends Power {

    public static final double RANGE = 150d;

    public PowerPeekABoo() {
        super(PowerManager.getAutoIncrementId(), "Peek A Boo", "peek_a_boo");
        addAbility(new Ability("Teleportation", AbilityType.KEY_TYPE));
    }

    public static void teleportPlayer(class_3222 player, class_1937 world) {
        // The ray length comes from method_55754 on the player.
        double maxDistance = player.method_55754();
        class_243 startPos = player.method_33571();
        class_243 rotation = player.method_5720();
        class_243 endPos = startPos.method_1019(rotation.method_1021(maxDistance));

        // The ray ends at startPos plus the direction vector scaled by maxDistance, and the player
        // is passed to the context.
        class_3959 context = new class_3959(startPos, endPos, class_3959.class_3960.field_17558, class_3959.class_242.field_1348, player);
        class_3965 hitResult = world.method_17742(context);

        // Only a field_1332 result moves the player. Any other result leaves the player and the
        // world unchanged.
        if (hitResult.method_17783() == class_239.class_240.field_1332) {
            class_243 destination = hitResult.method_17784();

            // On face field_11036 the destination is shifted by 0.05 on y through method_1031. On
            // any other face, half the direction vector is applied with method_1020.
            if (hitResult.method_17780() == class_2350.field_11036) {
                destination = destination.method_1031(0.0, 0.05, 0.0);
            } else {
                class_243 offset = rotation.method_1021(0.5);
                destination = destination.method_1020(offset);
            }
            // Téléporter le joueur
            player.method_5859(destination.field_1352, destination.field_1351, destination.field_1350);
            // The sound plays at the player's method_24515 position after the move, with null as
            // its first argument.
            world.method_8396(null, player.method_24515(), class_3417.field_14879, class_3419.field_15248, 1.0F, 1.0F);
        }
    }

    @Override
    public void execute(class_1657 player) {
        // Does not teleport. It spawns three particles at the player's coordinates and nothing
        // else.
        ModParticle.spawnParticleAroundPoint(3, player.method_37908(), player.method_23317(), player.method_23318(), player.method_23321(), ModParticle.TELEPORT_PARTICLES);
    }
}

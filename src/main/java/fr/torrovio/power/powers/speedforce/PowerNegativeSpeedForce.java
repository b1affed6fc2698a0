/*
 * Red speed-force variant with lightning and the phase effect both always on, and a maximum speed
 * level of 20. execute adds nothing to the base behaviour.
 */
package fr.torrovio.power.powers.speedforce;

import fr.torrovio.util.ColorHelper;

import net.minecraft.class_1657;

public class PowerNegativeSpeedForce extends PowerSpeedForce {
    public PowerNegativeSpeedForce() {
        super("negative_speed_force", "Negative Speed Force", ColorHelper.RED.getColor(), true, true, 20);
    }

    @Override
    public void execute(class_1657 player) {
        super.execute(player);
    }
}

/*
 * Orange speed-force variant with lightning and the phase effect not forced on, and a maximum
 * speed level of 18. execute adds nothing beyond the base attack-damage update.
 */
package fr.torrovio.power.powers.speedforce;

import fr.torrovio.util.ColorHelper;

import net.minecraft.class_1657;

public class PowerAllenSpeedForce extends PowerSpeedForce {
    public PowerAllenSpeedForce() {
        super("allen_speed_force", "Speed Force", ColorHelper.ORANGE.getColor(), false, false, 18);
    }

    @Override
    public void execute(class_1657 player) {
        super.execute(player);
    }
}

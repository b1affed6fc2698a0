package fr.torrovio.util;

import net.minecraft.class_1657;

/**
 * Helper for speed values
 */
public class SpeedHelper {
    /**
     * Calculate Velocity in Km/h
     *
     * @return the velocity in kmph
     */
    public static double getVelocityInKmh(class_1657 player) {
        double velocity = player.method_18798().method_37267();

        // Linear scale: a velocity value of 0.5 becomes 36.0 km/h.
        return velocity * 72.00;
    }
}

/*
 * Clyde Mardon variant of the Mardon power. Its constructor adds a key-type Smoke ability after
 * the Weather Storm ability that the PowerMardon constructor adds. While the isActive flag is on,
 * execute scatters random particle bursts around the player.
 */
package fr.torrovio.power.powers.mardon;

import fr.torrovio.Flash;
import fr.torrovio.particle.ModParticle;
import fr.torrovio.power.ability.Ability;
import fr.torrovio.power.ability.AbilityType;

import net.minecraft.class_1657;
import net.minecraft.class_1937;

/**
 * Power Clyde Mardon
 */
public class PowerClydeMardon extends PowerMardon {
    /**
     * Starts false, so execute draws nothing until toogle has been called an odd number of times.
     */
    private boolean isActive = false;

    public PowerClydeMardon() {
        super("Clyde Mardon", "clyde_mardon");

        this.addAbility(new Ability("Smoke", AbilityType.KEY_TYPE));
    }

    public void toogle() {
        isActive = !isActive;
    }

    @Override
    public void execute(class_1657 player) {
        if (isActive) {
            class_1937 world = player.method_37908();
            // Each of the six passes spawns with a 50% chance. The first argument runs 1, 3, 5, 7,
            // 9, 11 for i = 0..5, and only the i = 0 pass is raised one block above the player's
            // position.
            for (int i = 0; i < 6; i++) {
                if (Flash.RANDOM.method_43058() > 0.5d) {
                    ModParticle.spawnParticleAroundPoint(2 * i + 1, world, player.method_23317(), player.method_23318() + (i == 0 ? 1 : 0), player.method_23321());
                }
            }
        }
    }
}

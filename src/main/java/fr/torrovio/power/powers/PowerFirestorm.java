/*
 * A power with one key ability, Fire Wave, and an empty execute. PowerManager.getPowers filters it
 * out by id.
 */
package fr.torrovio.power.powers;

import fr.torrovio.power.Power;
import fr.torrovio.power.PowerManager;
import fr.torrovio.power.ability.Ability;
import fr.torrovio.power.ability.AbilityType;

import net.minecraft.class_1657;

public class PowerFirestorm extends Power {

    public PowerFirestorm() {
        super(PowerManager.getAutoIncrementId(), "Firestorm", "firestorm");
        addAbility(new Ability("Fire Wave", AbilityType.KEY_TYPE));
    }

    @Override
    public void execute(class_1657 player) {
    }
}

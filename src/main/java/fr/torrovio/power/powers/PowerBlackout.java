/*
 * A power with one key ability, Throw Lightning, and an empty execute. PowerManager.getPowers
 * leaves it out by id.
 */
package fr.torrovio.power.powers;

import fr.torrovio.power.Power;
import fr.torrovio.power.PowerManager;
import fr.torrovio.power.ability.Ability;
import fr.torrovio.power.ability.AbilityType;

import net.minecraft.class_1657;

public class PowerBlackout extends Power {

    public PowerBlackout() {
        super(PowerManager.getAutoIncrementId(), "Blackout", "blackout");
        addAbility(new Ability("Throw Lightning", AbilityType.KEY_TYPE));
    }

    @Override
    public void execute(class_1657 player) {
    }
}

/*
 * Holds one level, amount, kept between 0 and MAX_AMOUNT, along with one scroll ability. execute
 * is empty, and the three level thresholds are declared here for reading alongside amount.
 */
package fr.torrovio.power.powers;

import fr.torrovio.power.Power;
import fr.torrovio.power.PowerManager;
import fr.torrovio.power.ability.Ability;
import fr.torrovio.power.ability.AbilityType;

import net.minecraft.class_1657;

public class PowerMist extends Power {

    public static final int MAX_AMOUNT = 4;
    public static final int LEVELTONOCLIP = 4;
    public static final int LEVELTOAVOIDPROJECTILE = 3;
    public static final int LEVELTOFLIGHT = 4;

    private int amount = 0;

    public PowerMist() {
        super(PowerManager.getAutoIncrementId(), "The Mist", "mist");
        this.addAbility(new Ability("Sublimation", AbilityType.SCROLL));
    }

    public int getAmount() {
        return amount;
    }

    /**
     * Clamps into the range 0 to MAX_AMOUNT. For example, 7 stores 4, -2 stores 0, and 3 is stored
     * as is.
     */
    public void setAmount(int amount) {
        if (amount > MAX_AMOUNT) {
            this.amount = MAX_AMOUNT;
        } else {
            this.amount = Math.max(amount, 0);
        }
    }

    @Override
    public void execute(class_1657 player) {
    }
}

/*
 * Base speed-force power. It holds mutable speed, time and phasing state, plus display settings
 * that are fixed at construction. It adds Speed and Slow Motion as scroll abilities, then Phase as
 * its third addAbility call with a key type; the key handler reads abilities by position. execute
 * rewrites the player's attack-damage base value.
 */
package fr.torrovio.power.powers.speedforce;

import fr.torrovio.power.Power;
import fr.torrovio.power.PowerManager;
import fr.torrovio.power.ability.Ability;
import fr.torrovio.power.ability.AbilityType;

import net.minecraft.class_1324;
import net.minecraft.class_1657;
import net.minecraft.class_5134;

public class PowerSpeedForce extends Power {
    private boolean isPhasing = false;

    private int speedLevel = 0;
    /**
     * Starts at 20.0, while speedLevel starts at 0. Both change only through their setters, which
     * store any value unchecked against maxSpeedLevel.
     */
    private double timeLevel = 20D;

    private int lightningColor;
    private boolean lightningAlwaysActive;
    private boolean phaseEffectAlways;
    private int maxSpeedLevel;

    /**
     * The first parameter is the unlocated name and the second is the display name, the reverse of
     * the order passed to super.
     */
    public PowerSpeedForce(String unlocatedName, String name, int lightningColor, boolean lightningAlwaysActive, boolean phaseEffectAlways, int maxSpeedLevel) {
        super(PowerManager.getAutoIncrementId(), name, unlocatedName);
        this.maxSpeedLevel = maxSpeedLevel;
        this.phaseEffectAlways = phaseEffectAlways;
        this.lightningAlwaysActive = lightningAlwaysActive;
        this.lightningColor = lightningColor;

        this.addAbility(new Ability("Speed", AbilityType.SCROLL));
        this.addAbility(new Ability("Slow Motion", AbilityType.SCROLL));
        this.addAbility(new Ability("Phase", AbilityType.KEY_TYPE));
    }

    public int getLightningColor() {
        return this.lightningColor;
    }

    public boolean isLightningAlwaysActive() {
        return lightningAlwaysActive;
    }

    public boolean isPhaseEffectAlways() {
        return phaseEffectAlways;
    }

    public int getMaxSpeedLevel() {
        return maxSpeedLevel;
    }

    public int getSpeedLevel() {
        return this.speedLevel;
    }

    public double getTimeLevel() {
        return this.timeLevel;
    }

    public void setSpeedLevel(int speedLevel) {
        this.speedLevel = speedLevel;
    }

    public void setTimeLevel(double timeLevel) {
        this.timeLevel = timeLevel;
    }

    /**
     * Flips the flag on each call. It starts false, so two calls return it to not phasing.
     */
    public void changeStatePhasing() {
        this.isPhasing = !this.isPhasing;
    }

    public boolean isPhasing() {
        return this.isPhasing;
    }

    @Override
    public void execute(class_1657 player) {
        class_1324 attackDamageAttr = player.method_5996(class_5134.field_23721);
        if (attackDamageAttr != null) {
            // The base value becomes 4.5 times player.method_6029(), with a floor of 4.5. A value
            // of 2 gives 9, and a value of 0.5 gives 4.5. When the attribute is missing, nothing
            // is changed.
            attackDamageAttr.method_6192(Math.max(4.5 * player.method_6029(), 4.5));
            player.method_7355();
        }
    }
}

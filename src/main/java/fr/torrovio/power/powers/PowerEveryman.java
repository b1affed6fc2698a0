/*
 * A power with two key abilities, Transformation and then Cancel, plus an entityId string kept
 * through its getter and setter. Nothing here reads entityId, execute is empty, and
 * PowerManager.getPowers leaves this power out.
 */
package fr.torrovio.power.powers;

import fr.torrovio.power.Power;
import fr.torrovio.power.PowerManager;
import fr.torrovio.power.ability.Ability;
import fr.torrovio.power.ability.AbilityType;

import net.minecraft.class_1657;

public class PowerEveryman extends Power {

    /**
     * Null until setEntityId is called.
     */
    private String entityId;

    public PowerEveryman() {
        super(PowerManager.getAutoIncrementId(), "Everyman", "everyman");
        addAbility(new Ability("Transformation", AbilityType.KEY_TYPE));
        addAbility(new Ability("Cancel", AbilityType.KEY_TYPE));
    }

    public String getEntityId() {
        return entityId;
    }

    public void setEntityId(String entityId) {
        this.entityId = entityId;
    }

    @Override
    public void execute(class_1657 player) {
    }
}

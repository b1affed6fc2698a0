/*
 * Applies ModEffects.RAINBOW_RAIDER_EFFECT to what the player aims at.
 * PositionHelper.getLookingTarget picks the target. Only a class_3966 hit whose entity is a
 * class_1309 receives a new class_1293, built with the arguments 100 and 1. Block hits and misses
 * do nothing, and each execute builds a fresh effect instance.
 */
package fr.torrovio.power.powers;

import fr.torrovio.effects.ModEffects;
import fr.torrovio.power.Power;
import fr.torrovio.power.PowerManager;
import fr.torrovio.power.ability.Ability;
import fr.torrovio.power.ability.AbilityType;
import fr.torrovio.util.PositionHelper;

import net.minecraft.class_1293;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_239;
import net.minecraft.class_3966;

public class PowerRainbowRaider extends Power {

    public PowerRainbowRaider() {
        super(PowerManager.getAutoIncrementId(), "Rainbow Raider", "rainbow_raider");
        addAbility(new Ability("Agressive Effect", AbilityType.KEY_TYPE));
    }

    @Override
    public void execute(class_1657 player) {
        // Apply the effect to the living entity the player is looking at
        class_1937 world = player.method_37908();
        class_239 hitResult = PositionHelper.getLookingTarget(player, world);
        if (hitResult instanceof class_3966 entityHitResult) {
            // Entities that are not class_1309 are skipped, because method_6092 is called through
            // that type.
            if (entityHitResult.method_17782() instanceof class_1309 target) {
                class_1293 effect = new class_1293(ModEffects.RAINBOW_RAIDER_EFFECT, 100, 1);
                target.method_6092(effect);
            }
        }
    }
}

/*
 * A status effect whose method_5552 returns true for every duration and amplifier, so method_5572
 * runs each time the check is made. For a player, method_5572 looks up what the player is looking
 * at. When that target is an entity and player.method_5863() holds, the player calls method_7324
 * on it.
 */
package fr.torrovio.effects;

import fr.torrovio.util.ColorHelper;
import fr.torrovio.util.PositionHelper;

import net.minecraft.class_1291;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_239;
import net.minecraft.class_3966;
import net.minecraft.class_4081;

public class RainbowRaiderEffect extends class_1291 {
    protected RainbowRaiderEffect() {
        // The effect's color comes from ColorHelper.RED.
        super(class_4081.field_18272, ColorHelper.RED.getColor());
    }


    @Override
    public boolean method_5552(int duration, int amplifier) {
        return true;
    }

    @Override
    public boolean method_5572(class_1309 entity, int amplifier) {
        class_1937 world = entity.method_37908();
        if (entity instanceof class_1657 player) {
            class_239 hitResult = PositionHelper.getLookingTarget(player,world);
            // The cast below relies on this type check: a result only reaches it when its type is
            // field_1331.
            if (hitResult.method_17783() == class_239.class_240.field_1331) {
                class_3966 entityHitResult = (class_3966) hitResult;
                if (player.method_5863()) {
                    player.method_7324(entityHitResult.method_17782());
                }
            }
        }
        // Non-player entities skip the block above and get only the parent's handling.
        return super.method_5572(entity, amplifier);
    }
}

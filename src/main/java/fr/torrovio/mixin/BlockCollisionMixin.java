/*
 * Replaces the shape result of method_26194 for server players whose stored power lets them pass
 * through blocks. The power is looked up from "powerId" on every call. A phasing speed-force user
 * keeps only the blocks at or below their feet, and sneaking removes even those. A mist user at
 * exactly the no-clip level gets the replacement shape for every block.
 */
package fr.torrovio.mixin;

import fr.torrovio.api.PlayerDataStore;
import fr.torrovio.power.Power;
import fr.torrovio.power.PowerManager;
import fr.torrovio.power.powers.PowerMist;
import fr.torrovio.power.powers.speedforce.PowerSpeedForce;

import net.minecraft.class_1297;
import net.minecraft.class_1922;
import net.minecraft.class_2338;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_3222;
import net.minecraft.class_3726;
import net.minecraft.class_3727;
import net.minecraft.class_4970;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_4970.class_4971.class)
public class BlockCollisionMixin {
    @Inject(method = "method_26194", at = @At("HEAD"), cancellable = true)
    private void onGetCollisionShape(class_1922 world, class_2338 pos, class_3726 context, CallbackInfoReturnable<class_265> cir) {

        // Only entity-aware contexts carry an entity; every other context falls through to the
        // unchanged result.
        if (context instanceof class_3727 entityContext) {
            class_1297 entity = entityContext.method_32480();

            if (entity instanceof class_3222 player) {
                // A null power fails both instanceof checks below, so the original shape stands.
                Power power = PowerManager.getPowerById(PlayerDataStore.getInt(player, "powerId"));
                boolean isFloor = false;
                // Worked example: a block value of 63 and a player value of 64.0 give 64 <= 64.01,
                // which is a floor. A player at 63.5 gives 64 <= 63.51, which is not. The 0.01
                // slack still counts a player sitting just below the block top.
                if (power instanceof PowerSpeedForce speedForce && speedForce.isPhasing()) {
                    // Blocks under the player's feet stay solid unless sneaking
                    isFloor = pos.method_10264() + 1 <= player.method_23318() + 0.01D;
                    if (player.method_5715()) {
                        isFloor = false;
                    }

                    if (!isFloor) {
                        cir.setReturnValue(class_259.method_1073());
                    }
                } else if (power instanceof PowerMist mist && mist.getAmount() == PowerMist.LEVELTONOCLIP) {
                    cir.setReturnValue(class_259.method_1073());
                }

            }
        }
    }
}

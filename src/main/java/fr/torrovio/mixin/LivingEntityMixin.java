/*
 * Makes server players with the speed-force power get true from method_26319 once their speed
 * passes 100 km/h. The injection runs at TAIL, so the original result is computed first and
 * replaced only in that case.
 */
package fr.torrovio.mixin;

import fr.torrovio.api.PlayerDataStore;
import fr.torrovio.power.Power;
import fr.torrovio.power.PowerManager;
import fr.torrovio.power.powers.speedforce.PowerSpeedForce;
import fr.torrovio.util.SpeedHelper;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1309.class)
public abstract class LivingEntityMixin extends class_1297 {
    /**
     * Exists only to satisfy the class_1297 super constructor, since the mixin class extends it.
     */
    protected LivingEntityMixin(class_1299<? extends class_1309> entityType, class_1937 world) {
        super(entityType, world);
    }

    @Inject(method = "method_26319", at = @At("TAIL"), cancellable = true)
    public void canWalkOnFluid(CallbackInfoReturnable cir) {
        // The double cast through Object is needed because the compiler sees this as the mixin
        // type, not class_1309.
        class_1309 entity = (class_1309) (Object) this;

        if (entity instanceof class_1657 player) {
            if (player instanceof class_3222 serverPlayer) {
                Power power = PowerManager.getPowerById(PlayerDataStore.getInt(serverPlayer, "powerId"));
                if (power instanceof PowerSpeedForce) {
                    double kmh = SpeedHelper.getVelocityInKmh(player);
                    // The comparison is strict, so exactly 100 km/h keeps the original result. Any
                    // other power, or a null one, also keeps it.
                    if (kmh > 100) {
                        cir.setReturnValue(true);
                    }
                }
            }
        }
    }
}

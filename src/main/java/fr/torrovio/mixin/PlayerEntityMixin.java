/*
 * Adjusts player behaviour on the server from the power stored under "powerId". It overrides two
 * returned values, the projectile-hit check and the block interaction range, and it runs each
 * power's per-call logic at the head of method_5773. Every hook looks the power up afresh and acts
 * only on class_3222 instances, so other players keep the original results.
 */
package fr.torrovio.mixin;

import fr.torrovio.api.PlayerDataStore;
import fr.torrovio.particle.ModParticle;
import fr.torrovio.power.Power;
import fr.torrovio.power.PowerManager;
import fr.torrovio.power.powers.PowerDeathbolt;
import fr.torrovio.power.powers.PowerGirder;
import fr.torrovio.power.powers.PowerMist;
import fr.torrovio.power.powers.PowerPeekABoo;
import fr.torrovio.power.powers.PowerPlastique;
import fr.torrovio.power.powers.mardon.PowerClydeMardon;
import fr.torrovio.power.powers.mardon.PowerMardon;
import fr.torrovio.power.powers.speedforce.PowerSpeedForce;

import net.minecraft.class_124;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_3222;
import net.minecraft.class_5819;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1657.class)
public abstract class PlayerEntityMixin extends class_1309 {

    protected PlayerEntityMixin(class_1299<? extends class_1309> entityType, class_1937 world) {
        super(entityType, world);
    }

    @Inject(method = "method_49108", at = @At("TAIL"), cancellable = true)
    public void canBeHitByProjectile(CallbackInfoReturnable cir) {
        class_1657 player = (class_1657) (Object) this;
        if (player instanceof class_3222 serverPlayer) {
            Power power = PowerManager.getPowerById(PlayerDataStore.getInt(serverPlayer, "powerId"));
            // && binds tighter than ||, so this reads as (phasing speed force) or (mist above
            // LEVELTOAVOIDPROJECTILE). A mist amount equal to that constant can still be hit.
            if (power instanceof PowerSpeedForce speedForce && speedForce.isPhasing() || power instanceof PowerMist mist && mist.getAmount() > PowerMist.LEVELTOAVOIDPROJECTILE) {
                cir.setReturnValue(false);
            }
        }
    }

    @Inject(method = "method_55754", at = @At("TAIL"), cancellable = true)
    public void getBlockInteractionRange(CallbackInfoReturnable cir) {
        class_1657 player = (class_1657) (Object) this;
        if (player instanceof class_3222 serverPlayer) {
            Power power = PowerManager.getPowerById(PlayerDataStore.getInt(serverPlayer, "powerId"));
            // Each range replaces the original value only for these three powers; every other
            // power, and a null one, keeps it.
            if (power instanceof PowerPeekABoo) {
                cir.setReturnValue(PowerPeekABoo.RANGE);
            } else if (power instanceof PowerMardon) {
                cir.setReturnValue(PowerMardon.RANGE);
            } else if (power instanceof PowerDeathbolt) {
                cir.setReturnValue(PowerDeathbolt.RANGE);
            }
        }
    }

    /**
     * Injected at HEAD, so power effects run before the original method body on each call.
     */
    @Inject(method = "method_5773", at = @At("HEAD"))
    private void powers(CallbackInfo ci) {
        class_1657 player = (class_1657) (Object) this;
        if (player instanceof class_3222 serverPlayer) {
            Power power = PowerManager.getPowerById(PlayerDataStore.getInt(serverPlayer, "powerId"));
            if (power instanceof PowerSpeedForce speedForce) {
                speedForcePower(player);
                speedForce.execute(player);
            } else if (power instanceof PowerMist mist) {
                mistPower(player, mist);
            } else if (power instanceof PowerDeathbolt || power instanceof PowerPlastique || power instanceof PowerGirder || power instanceof PowerClydeMardon) {
                power.execute(player);
            }
        }
    }

    private static void mistPower(class_1657 player, PowerMist mist) {
        class_5819 random = class_5819.method_43047();

        // At or above the flight level the player is forced to fly. For example, amount 4 sets
        // method_7248 to 0.008 × 4 = 0.032, and each call adds -0.01 on the second axis through
        // method_5762.
        if (mist.getAmount() >= PowerMist.LEVELTOFLIGHT) {
            modifyFlying(player, true, true);
            player.method_31549().method_7248(0.008F * mist.getAmount());
            player.method_5728(false);
            player.method_5762(0, -0.01F, 0);
        } else {
            // Below the flight level both flags are cleared, except for players with method_7337
            // or method_7325 true, whose flags are left as they are.
            if (!player.method_7337() && !player.method_7325()) {
                modifyFlying(player, false, false);
            }
        }

        // Uses the literal 4 rather than a named level, so field_7480 is set only at exactly that
        // amount.
        if (mist.getAmount() == 4) {
            player.method_31549().field_7480 = true;
        } else {
            player.method_31549().field_7480 = false;
        }

        // About 40 percent of calls spawn particles. The loop runs amount times and passes amount
        // as the first argument each time, so amount 3 makes three calls with 3, and amount 0
        // spawns nothing.
        if (random.method_43057() < 0.4f) {
            class_1937 world = player.method_37908();
            for (int i = 0; i < mist.getAmount(); i++) {
                ModParticle.spawnParticleAroundPoint(mist.getAmount(), world, player.method_23317(), player.method_23318(), player.method_23321(), ModParticle.TOXIC_PARTICLE);
            }
        }
    }

    private static void modifyFlying(class_1657 player, boolean allowFlying, boolean flying) {
        player.method_31549().field_7478 = allowFlying;
        player.method_31549().field_7479 = flying;
    }

    private static void speedForcePower(class_1657 player) {
        double velocity = player.method_18798().method_37267();
        // Scales the magnitude from method_37267 by 72 (20 × 3.6); for example, 0.5 gives 36 km/h.
        double kmh = velocity * 72;
        // Shown only when method_8608 is false and the speed is above 20 km/h. The raw double is
        // concatenated, so the text carries its full decimals.
        if (!player.method_37908().method_8608() && kmh > 20) {
            player.method_7353(class_2561.method_43470(kmh + " Km/h").method_27692(class_124.field_1068).method_10862(class_2583.field_24360), true);
        }
    }
}

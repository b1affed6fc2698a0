/*
 * Intercepts mouse scrolling on the client while a player exists and no screen is open, and turns
 * it into power packets when a held ability key's slot is a SCROLL ability. The scroll direction
 * is reduced to -1, 0 or 1, and the power comes from the client copy of "powerId". For each held
 * key whose slot matches, the scroll is cancelled whether or not a packet goes out.
 */
package fr.torrovio.mixin.client;

import fr.torrovio.CustomPlayerDataClient;
import fr.torrovio.networking.mardon.WeatherPayload;
import fr.torrovio.networking.mist.TheMistPayload;
import fr.torrovio.networking.speedforce.FlashScrollPayload;
import fr.torrovio.power.Power;
import fr.torrovio.power.PowerManager;
import fr.torrovio.power.ability.AbilityType;
import fr.torrovio.power.powers.PowerMist;
import fr.torrovio.power.powers.mardon.PowerMardon;
import fr.torrovio.power.powers.speedforce.PowerSpeedForce;
import fr.torrovio.util.KeyInputHandler;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_310;
import net.minecraft.class_312;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_312.class)
public class MouseMixin {
    @Shadow private class_310 field_1779;

    @Inject(method = "method_1598", at = @At("HEAD"), cancellable = true)
    private void onScroll(long window, double horizontal, double vertical, CallbackInfo ci) {
        if (field_1779.field_1724 != null && field_1779.field_1755 == null) {
            // signum keeps only the direction: 2.5 becomes 1 and -0.3 becomes -1. A zero scroll
            // returns without cancelling, so normal handling continues.
            int amount = (int) Math.signum(vertical);

            if (amount == 0) return;

            Power power = PowerManager.getPowerById(CustomPlayerDataClient.getClientInt("powerId"));
            if (power != null) {
                // The three key checks are independent, so holding several keys can send more than
                // one packet in a single scroll.
                if (KeyInputHandler.ability1.method_1434() && !power.getAbilities().isEmpty()) {
                    if (power.getAbilities().getFirst().getType().equals(AbilityType.SCROLL)) {
                        if (power instanceof PowerSpeedForce) {
                            // canSend skips sending when the server has not registered this
                            // payload type; the scroll is still cancelled below.
                            if (ClientPlayNetworking.canSend(FlashScrollPayload.ID)) {
                                // The first value is 1 here and 0 in the second-slot branch, which
                                // is the only difference between the two speed-force packets.
                                ClientPlayNetworking.send(new FlashScrollPayload(1, amount));
                            }
                        } else if (power instanceof PowerMist) {
                            if (ClientPlayNetworking.canSend(TheMistPayload.ID)) {
                                ClientPlayNetworking.send(new TheMistPayload(0, amount, true));
                            }
                        } else if (power instanceof PowerMardon) {
                            if (ClientPlayNetworking.canSend(WeatherPayload.ID)) {
                                ClientPlayNetworking.send(new WeatherPayload(amount));
                            }
                        }
                        // Cancels for every power whose first ability is SCROLL, including powers
                        // with no branch above, so the scroll never reaches normal handling while
                        // the key is held.
                        ci.cancel();
                    }
                }
                if (KeyInputHandler.ability2.method_1434() && power.getAbilities().size() >= 2) {
                    if (power.getAbilities().get(1).getType().equals(AbilityType.SCROLL)) {
                        if (power instanceof PowerSpeedForce) {
                            if (ClientPlayNetworking.canSend(FlashScrollPayload.ID)) {
                                ClientPlayNetworking.send(new FlashScrollPayload(0, amount));
                            }
                        }
                        ci.cancel();
                    }
                }
                // The third slot only swallows the scroll; no packet is sent for it.
                if (KeyInputHandler.ability3.method_1434() && power.getAbilities().size() >= 3) {
                    if (power.getAbilities().get(2).getType().equals(AbilityType.SCROLL)) {
                        ci.cancel();
                    }
                }
            }
        }
    }
}

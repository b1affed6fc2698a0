/*
 * Client-side key handling for powers. It registers three ability key bindings, then at the end of
 * each client tick turns their presses into actions for the player's current power, which is found
 * from the client-stored "powerId". Key N is polled only when the power has an ability at position
 * N-1 whose type is KEY_TYPE, so the order of addAbility calls decides which key does what. Named
 * cases send dedicated payloads. Default cases send ExecutePowerPayload, and for keys 2 and 3 they
 * also run execute on the client first.
 */
package fr.torrovio.util;

import fr.torrovio.CustomPlayerDataClient;
import fr.torrovio.networking.ExecutePowerPayload;
import fr.torrovio.networking.deathbolt.PlasmaEyesPayload;
import fr.torrovio.networking.everyman.CancelPayload;
import fr.torrovio.networking.everyman.TransformPayload;
import fr.torrovio.networking.mardon.LightningPayload;
import fr.torrovio.networking.peekaboo.TeleportationPayload;
import fr.torrovio.networking.plastique.ExploseBlockPayload;
import fr.torrovio.networking.rainbowraider.RainbowRaiderPayload;
import fr.torrovio.networking.speedforce.PhasePayload;
import fr.torrovio.power.Power;
import fr.torrovio.power.PowerManager;
import fr.torrovio.power.ability.AbilityType;
import fr.torrovio.power.powers.PowerDeathbolt;
import fr.torrovio.power.powers.PowerEveryman;
import fr.torrovio.power.powers.PowerPeekABoo;
import fr.torrovio.power.powers.PowerPlastique;
import fr.torrovio.power.powers.PowerRainbowRaider;
import fr.torrovio.power.powers.mardon.PowerMarkMardon;
import fr.torrovio.power.powers.speedforce.PowerSpeedForce;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_304;
import net.minecraft.class_3675;
import net.minecraft.class_746;

@Environment(EnvType.CLIENT)
public class KeyInputHandler {
    /**
     * Public static bindings that stay null until register assigns them. They are set before the
     * tick listener is added, so the listener always sees them assigned.
     */
    public static class_304 ability3;
    public static class_304 ability2;
    public static class_304 ability1;

    public static void register() {
        // Default keys are keypad 1, 2 and 3
        ability1 = KeyBindingHelper.registerKeyBinding(new class_304("key.flash.ability1", class_3675.class_307.field_1668, 321, "category.flash.flash"));
        ability2 = KeyBindingHelper.registerKeyBinding(new class_304("key.flash.ability2", class_3675.class_307.field_1668, 322, "category.flash.flash"));
        ability3 = KeyBindingHelper.registerKeyBinding(new class_304("key.flash.ability3", class_3675.class_307.field_1668, 323, "category.flash.flash"));

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            class_746 player = client.field_1724;

            // When no power matches the stored id, nothing is polled or sent that tick.
            Power power = PowerManager.getPowerById(CustomPlayerDataClient.getClientInt("powerId"));
            if (power == null) {
                return;
            }

            // Each loop repeats while method_1436 returns true and runs the switch once per true
            // result.
            if (!power.getAbilities().isEmpty() && power.getAbilities().getFirst().getType().equals(AbilityType.KEY_TYPE)) {
                while (ability1.method_1436()) {
                    // A pattern switch on the power's runtime class, where the first matching case
                    // wins.
                    switch (power) {
                        case PowerPeekABoo powerPeekABoo -> {
                            // PeekABoo is the only named case that also runs execute on the client
                            // before sending its payload.
                            powerPeekABoo.execute(player);

                            // Every send is guarded by canSend. If the channel is unavailable, the
                            // press is dropped without any action.
                            if (ClientPlayNetworking.canSend(TeleportationPayload.ID)) {
                                ClientPlayNetworking.send(new TeleportationPayload());
                            }
                        }
                        case PowerDeathbolt powerDeathbolt -> {
                            if (ClientPlayNetworking.canSend(PlasmaEyesPayload.ID)) {
                                ClientPlayNetworking.send(new PlasmaEyesPayload());
                            }
                        }
                        case PowerRainbowRaider powerRainbowRaider -> {
                            if (ClientPlayNetworking.canSend(RainbowRaiderPayload.ID)) {
                                ClientPlayNetworking.send(new RainbowRaiderPayload());
                            }
                        }
                        case PowerPlastique powerPlastique -> {
                            if (ClientPlayNetworking.canSend(ExploseBlockPayload.ID)) {
                                ClientPlayNetworking.send(new ExploseBlockPayload());
                            }
                        }
                        case PowerEveryman powerEveryman -> {
                            if (ClientPlayNetworking.canSend(TransformPayload.ID)) {
                                ClientPlayNetworking.send(new TransformPayload());
                            }
                        }
                        // Execute later on server
                        default -> {
                            // Unlike the default cases for keys 2 and 3, this one does not call
                            // execute on the client. The payload is built with no arguments.
                            if (ClientPlayNetworking.canSend(ExecutePowerPayload.ID)) {
                                ClientPlayNetworking.send(new ExecutePowerPayload());
                            }
                        }
                    }
                }
            }

            // Key 2 requires at least two abilities, with the second one KEY_TYPE.
            if (power.getAbilities().size() >= 2 && power.getAbilities().get(1).getType().equals(AbilityType.KEY_TYPE)) {
                while (ability2.method_1436()) {
                    switch (power) {
                        // Mark Mardon's second key sends LightningPayload instead of calling
                        // execute, because execute launches the ice ball.
                        case PowerMarkMardon powerMarkMardon -> {
                            if (ClientPlayNetworking.canSend(LightningPayload.ID)) {
                                ClientPlayNetworking.send(new LightningPayload());
                            }
                        }
                        // Everyman uses key 1 for TransformPayload and key 2 for CancelPayload.
                        case PowerEveryman powerEveryman -> {
                            if (ClientPlayNetworking.canSend(CancelPayload.ID)) {
                                ClientPlayNetworking.send(new CancelPayload());
                            }
                        }
                        default -> {
                            // The action runs locally through execute, and then the same request
                            // goes to the server.
                            power.execute(player);
                            if (ClientPlayNetworking.canSend(ExecutePowerPayload.ID)) {
                                ClientPlayNetworking.send(new ExecutePowerPayload());
                            }
                        }
                    }
                }
            }

            if (power.getAbilities().size() >= 3 && power.getAbilities().get(2).getType().equals(AbilityType.KEY_TYPE)) {
                while (ability3.method_1436()) {
                    switch (power) {
                        // This case covers every PowerSpeedForce subclass, including the Allen and
                        // Negative variants, whose Phase ability is the third addAbility call.
                        case PowerSpeedForce powerSpeedForce -> {
                            if (ClientPlayNetworking.canSend(PhasePayload.ID)) {
                                ClientPlayNetworking.send(new PhasePayload());
                            }
                        }
                        default -> {
                            // For PowerMarkMardon, whose Ice Ball is its own second addAbility
                            // call, the local execute spawns only when world.field_9236 is false.
                            // The payload asks the server to run it.
                            power.execute(player);
                            if (ClientPlayNetworking.canSend(ExecutePowerPayload.ID)) {
                                ClientPlayNetworking.send(new ExecutePowerPayload());
                            }
                        }
                    }
                }
            }
        });
    }
}

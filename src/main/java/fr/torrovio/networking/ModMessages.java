/*
 * Sets up the server side of the power messages: registerGlobalReceivers registers each payload
 * codec, then binds one handler per client message. Every handler moves its work onto the server
 * with context.server().execute and finds the sender's current power by passing the stored
 * "powerId" integer to PowerManager. Most handlers act only when that power has the expected type,
 * so a message for a power the player lacks is ignored. Several handlers report the result to the
 * player in a status message.
 */
package fr.torrovio.networking;

import fr.torrovio.api.PlayerDataStore;
import fr.torrovio.networking.action.ActionOnClosestLivingEntityRegister;
import fr.torrovio.networking.deathbolt.PlasmaEyesPayload;
import fr.torrovio.networking.everyman.CancelPayload;
import fr.torrovio.networking.everyman.TransformPayload;
import fr.torrovio.networking.mardon.LightningPayload;
import fr.torrovio.networking.mardon.WeatherPayload;
import fr.torrovio.networking.mist.TheMistPayload;
import fr.torrovio.networking.multiplex.MultiplexEntityPayload;
import fr.torrovio.networking.peekaboo.TeleportationPayload;
import fr.torrovio.networking.plastique.ExploseBlockPayload;
import fr.torrovio.networking.rainbowraider.RainbowRaiderPayload;
import fr.torrovio.networking.speedforce.FlashScrollPayload;
import fr.torrovio.networking.speedforce.PhasePayload;
import fr.torrovio.power.Power;
import fr.torrovio.power.PowerManager;
import fr.torrovio.power.powers.PowerDeathbolt;
import fr.torrovio.power.powers.PowerEveryman;
import fr.torrovio.power.powers.PowerMist;
import fr.torrovio.power.powers.PowerPeekABoo;
import fr.torrovio.power.powers.PowerPlastique;
import fr.torrovio.power.powers.mardon.PowerClydeMardon;
import fr.torrovio.power.powers.mardon.PowerMardon;
import fr.torrovio.power.powers.speedforce.PowerSpeedForce;
import fr.torrovio.util.PositionHelper;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1297;
import net.minecraft.class_1324;
import net.minecraft.class_1937;
import net.minecraft.class_239;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_3966;
import net.minecraft.class_5134;
import net.minecraft.class_7923;
import net.minecraft.class_8915;

public class ModMessages {
    public static void registerGlobalReceivers() {
        // The client-to-server codecs cover every payload handled below plus
        // ActionOnClosestLivingEntityPayload; MultiplexEntityPayload is the only server-to-client
        // type and gets no handler in this class.
        PayloadTypeRegistry.playC2S().register(PhasePayload.ID, PhasePayload.CODEC);
        PayloadTypeRegistry.playC2S().register(FlashScrollPayload.ID, FlashScrollPayload.CODEC);
        PayloadTypeRegistry.playC2S().register(TheMistPayload.ID, TheMistPayload.CODEC);
        PayloadTypeRegistry.playC2S().register(TeleportationPayload.ID, TeleportationPayload.CODEC);
        PayloadTypeRegistry.playC2S().register(WeatherPayload.ID, WeatherPayload.CODEC);
        PayloadTypeRegistry.playC2S().register(LightningPayload.ID, LightningPayload.CODEC);
        PayloadTypeRegistry.playC2S().register(PlasmaEyesPayload.ID, PlasmaEyesPayload.CODEC);
        PayloadTypeRegistry.playC2S().register(RainbowRaiderPayload.ID, RainbowRaiderPayload.CODEC);
        PayloadTypeRegistry.playC2S().register(ExecutePowerPayload.ID, ExecutePowerPayload.CODEC);
        PayloadTypeRegistry.playC2S().register(ExploseBlockPayload.ID, ExploseBlockPayload.CODEC);
        PayloadTypeRegistry.playC2S().register(TransformPayload.ID, TransformPayload.CODEC);
        PayloadTypeRegistry.playC2S().register(CancelPayload.ID, CancelPayload.CODEC);
        PayloadTypeRegistry.playC2S().register(ActionOnClosestLivingEntityPayload.ID, ActionOnClosestLivingEntityPayload.CODEC);
        PayloadTypeRegistry.playS2C().register(MultiplexEntityPayload.ID, MultiplexEntityPayload.CODEC);

        // The handler for ActionOnClosestLivingEntityPayload is set up by this call instead of
        // inline here.
        ActionOnClosestLivingEntityRegister.register();

        // Clears the Everyman target type by setting it to null; any other power ignores the
        // message.
        ServerPlayNetworking.registerGlobalReceiver(CancelPayload.ID, (payload, context) -> {
            context.server().execute(() -> { 
                class_3222 player = context.player();
                Power currentPower = PowerManager.getPowerById(PlayerDataStore.getInt(player, "powerId"));

                if(currentPower instanceof PowerEveryman everyMan) {
                    everyMan.setEntityId(null);
                }
            });
        });
        
        // Stores the type identifier of the entity the sender is looking at on an Everyman power.
        // A hit that is not an entity, a null hit included, only sends "No target", and an entity
        // hit with any other power sends nothing.
        ServerPlayNetworking.registerGlobalReceiver(TransformPayload.ID, (payload, context) -> {
            context.server().execute(() -> {
                class_3222 player = context.player();
                class_239 hit = PositionHelper.getLookingTarget(player, player.method_37908());
                if(hit instanceof class_3966 entityHit) {
                    class_1297 target = entityHit.method_17782();
                    // The identifier comes from looking the target's type up in
                    // class_7923.field_41177, so it names the entity type, not that one entity.
                    String entityId = class_7923.field_41177.method_10221(target.method_5864()).toString();
                    Power currentPower = PowerManager.getPowerById(PlayerDataStore.getInt(player, "powerId"));

                    if(currentPower instanceof PowerEveryman everyMan) {
                        everyMan.setEntityId(entityId);
                        player.method_7353(class_2561.method_43470("tranform in : " + target.method_5477().getString()), true);
                    }
                } else {
                    player.method_7353(class_2561.method_43470("No target"), true);
                }
            });
        });

        // PowerClydeMardon is toggled instead of executed; any other lookup result has execute
        // called on it directly.
        ServerPlayNetworking.registerGlobalReceiver(ExecutePowerPayload.ID, (payload, context) -> {
            context.server().execute(() -> { 
                class_3222 player = context.player();
                Power power = PowerManager.getPowerById(PlayerDataStore.getInt(player, "powerId"));

                if(power instanceof PowerClydeMardon powerClydeMardon) {
                    powerClydeMardon.toogle();
                } else {
                    power.execute(player);
                }
            });
        });

        ServerPlayNetworking.registerGlobalReceiver(ExploseBlockPayload.ID, (payload, context) -> {
            context.server().execute(() -> { 
                class_3222 player = context.player();
                Power currentPower = PowerManager.getPowerById(PlayerDataStore.getInt(player, "powerId"));

                if(currentPower instanceof PowerPlastique plastique) {
                    plastique.active(player);
                }
            });
        });

        ServerPlayNetworking.registerGlobalReceiver(PlasmaEyesPayload.ID, (payload, context) -> {
            context.server().execute(() -> { 
                class_3222 player = context.player();
                Power currentPower = PowerManager.getPowerById(PlayerDataStore.getInt(player, "powerId"));

                if(currentPower instanceof PowerDeathbolt deathbolt) {
                    deathbolt.changeState();
                }
            });
        });

        ServerPlayNetworking.registerGlobalReceiver(RainbowRaiderPayload.ID, (payload, context) -> {
            context.server().execute(() -> { 
                class_3222 player = context.player();
                Power currentPower = PowerManager.getPowerById(PlayerDataStore.getInt(player, "powerId"));

                // instanceof Power is false for a null lookup, so this handler does nothing when
                // the stored id maps to no power.
                if(currentPower instanceof Power power) {
                    power.execute(player);
                }
            });
        });

        ServerPlayNetworking.registerGlobalReceiver(LightningPayload.ID, (payload, context) -> {
            context.server().execute(() -> { 
                class_3222 player = context.player();
                class_1937 world = player.method_37908();
                Power currentPower = PowerManager.getPowerById(PlayerDataStore.getInt(player, "powerId"));
    
                // The world is read from the sender when the message is handled and passed on to
                // summonLightning.
                if(currentPower instanceof PowerMardon mardon) {
                    mardon.summonLightning(player, world);
                }
            });
        });

        ServerPlayNetworking.registerGlobalReceiver(WeatherPayload.ID, (payload, context) -> {
            context.server().execute(() -> { 
                class_3222 player = context.player();

                Power currentPower = PowerManager.getPowerById(PlayerDataStore.getInt(player, "powerId"));

                // Adds the payload step to the current level, so 1 plus 1 gives 2. The label reads
                // getAmount again after setAmount, so it shows whatever setAmount stored: 0 shows
                // Clear, 1 shows Rain and any other value shows Thunder.
                if(currentPower instanceof PowerMardon mardon) {
                    int currentLevel = mardon.getAmount();
                    int newLevel =  currentLevel + payload.amount();

                    mardon.setAmount(newLevel, player);

                    player.method_7353(class_2561.method_43470("Weather : " + (mardon.getAmount() == 0 ? "Clear" : (mardon.getAmount() == 1 ? "Rain" : "Thunder"))), true);
                }
            });
        });

        ServerPlayNetworking.registerGlobalReceiver(TeleportationPayload.ID, (payload, context) -> {
            context.server().execute(() -> { 
                class_3222 player = context.player();
                class_1937 world = player.method_37908();
                Power currentPower = PowerManager.getPowerById(PlayerDataStore.getInt(player, "powerId"));

                // The instance check only gates the call; teleportPlayer is static and gets no
                // power object.
                if(currentPower instanceof PowerPeekABoo) {
                    PowerPeekABoo.teleportPlayer(player, world);
                }
            });
        });

        ServerPlayNetworking.registerGlobalReceiver(PhasePayload.ID, (payload, context) -> {
            context.server().execute(() -> { 
                Power currentPower = PowerManager.getPowerById(PlayerDataStore.getInt(context.player(), "powerId"));
                
                // No payload field is read; the message itself triggers changeStatePhasing.
                if(currentPower instanceof PowerSpeedForce speedForce) {
                    speedForce.changeStatePhasing();
                }
            });
        });

        // type selects the action: 0 changes the server tick rate, 1 changes the sender's speed
        // level, and any other value does nothing.
        ServerPlayNetworking.registerGlobalReceiver(FlashScrollPayload.ID, (payload, context) -> {
            context.server().execute(() -> {
                class_3222 player = context.player();
                
                // 0 = Time
                if (payload.type() == 0) {
                    Power currentPower = PowerManager.getPowerById(PlayerDataStore.getInt(player, "powerId"));
                    // Tick rate is changed only for a SpeedForce sender and when one of these two
                    // server conditions holds. Otherwise the scroll is ignored silently.
                    if (currentPower instanceof PowerSpeedForce speedForce && (context.server().method_3724() || context.server().method_3788() == 1)) {
                        class_8915 tickManager = context.server().method_54833();
                        float currentRate = tickManager.method_54748();
                        // amount is an integer step, since the speed branch stores the same sum in
                        // an int, so the rate moves in whole units: 20 with -1 gives 19, and 0.5
                        // with -1 gives -0.5, which the next line turns into 0.
                        float newRate = currentRate + payload.amount();
                        
                        // Any result below 0.1, negatives included, becomes exactly 0 and any
                        // result above 20 becomes 20, keeping the rate between 0 and 20.
                        if (newRate < 0.1f) newRate = 0.0f; // Stop le temps
                        if (newRate > 20.0f) newRate = 20.0f;
                        
                        // The rate applies to the whole server.
                        tickManager.method_54671(newRate);
                        // The power stores the clamped rate, so its time level matches the value
                        // given to the tick manager.
                        speedForce.setTimeLevel(newRate);

                        player.method_7353(class_2561.method_43470("Time : " + String.format("%.1f", newRate)), true);

                    }
                }
                // 1 = Speed
                else if (payload.type() == 1) {
                    Power currentPower = PowerManager.getPowerById(PlayerDataStore.getInt(player, "powerId"));
                    
                    if(currentPower instanceof PowerSpeedForce speedForce) {
                        int currentLevel = speedForce.getSpeedLevel();
                        // The level is clamped to the range 0 to getMaxSpeedLevel(): with a
                        // maximum of 5, level 4 plus 3 gives 7 and is stored as 5, and 0 minus 1
                        // is stored as 0.
                        int newLevel = currentLevel + payload.amount();
                        
                        // Limites (0 à MAX)
                        if (newLevel < 0) newLevel = 0;
                        if (newLevel > speedForce.getMaxSpeedLevel()) newLevel = speedForce.getMaxSpeedLevel();
                        
                        // Enregistrement
                        speedForce.setSpeedLevel(newLevel);
                        
                        // --- Logique de Vitesse ---
                        class_1324 speedAttr = player.method_5996(class_5134.field_23719);
                        // If the attribute is missing, neither value changes, but the level is
                        // still saved and reported.
                        if (speedAttr != null) {
                            // The base value grows by 0.1 per level from 0.1, so level 0 gives 0.1
                            // and level 3 gives 0.4. The abilities value on the next line starts
                            // at 0.05 and adds 0.01 per level, so level 3 gives 0.08.
                            double newBaseValue = 0.1 + (newLevel * 0.1); 
                            speedAttr.method_6192(newBaseValue);
                            player.method_31549().method_7248(0.05f + (newLevel * 0.01f)); 
                            player.method_7355();
                        }

                        player.method_7353(class_2561.method_43470("Speed : Level " + newLevel), true);
                    }
                }
            });
        });
        
        ServerPlayNetworking.registerGlobalReceiver(TheMistPayload.ID, (payload, context) -> {
            context.server().execute(() -> {
                class_3222 player = context.player();
                
                // Only type 0 is handled. The new level is the current level plus amount, and the
                // message reads getAmount after setAmount, so it shows the value actually stored.
                if (payload.type() == 0) {
                    Power currentPower = PowerManager.getPowerById(PlayerDataStore.getInt(player, "powerId"));

                    if(currentPower instanceof PowerMist powerMist) {
                        int currentLevel = powerMist.getAmount();
                        int newLevel = currentLevel + payload.amount();
                        
                        powerMist.setAmount(newLevel);

                        player.method_7353(class_2561.method_43470("Sublimation : Level " + powerMist.getAmount()), true);
                    }
                }
            });
        });
    }
}

/*
 * Handles ActionOnClosestLivingEntityPayload on the server by applying the named PlayerAction at a
 * point the client sends. The point is first checked against the sender's distance, then the
 * living entity closest to it, other than the sender, is chosen. Each action may change the block
 * at the point, hurt or affect that entity, or both.
 */
package fr.torrovio.networking.action;

import fr.torrovio.api.PlayerDataStore;
import fr.torrovio.networking.ActionOnClosestLivingEntityPayload;
import fr.torrovio.networking.PlayerAction;
import fr.torrovio.power.PowerManager;
import fr.torrovio.power.powers.PowerMist;

import java.util.Comparator;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2504;
import net.minecraft.class_2506;
import net.minecraft.class_2680;
import net.minecraft.class_3222;
import net.minecraft.class_3486;
import net.minecraft.class_4770;
import net.minecraft.class_5555;

public class ActionOnClosestLivingEntityRegister {

    public static void register() {
        ServerPlayNetworking.registerGlobalReceiver(ActionOnClosestLivingEntityPayload.ID, (payload, context) -> {
            // The handler body is queued with server().execute, so the world reads and writes
            // below run on the server thread.
            context.server().execute(() -> {
                double x = payload.x();
                double y = payload.y();
                double z = payload.z();

                // Half-width of the search cube, so entities are looked for in a 4 by 4 by 4 box
                // centred on the point.
                double searchRadius = 2.0D;
                // A particle lives a second near the player whose client sends it, so an action
                // farther than this from that player is refused.
                double maxDistance = 32.0D;

                class_3222 caster = context.player();
                class_1937 world = caster.method_37908();
                // Squared distances are compared so no square root is needed: with 32 the limit is
                // 1024, and a point 40 blocks away (1600) is dropped before any work.
                if (caster.method_5649(x, y, z) > maxDistance * maxDistance) return;

                class_238 searchBox = new class_238(
                        x - searchRadius, y - searchRadius, z - searchRadius,
                        x + searchRadius, y + searchRadius, z + searchRadius
                );

                // Entities whose boxes meet the search cube are collected, the caster is excluded,
                // and the one with the smallest squared distance to the point wins; with none
                // found target is null, which every case checks before using it.
                final class_1309 target = world.method_8390(
                                class_1309.class,
                                searchBox,
                                entity -> entity != caster
                        )
                        .stream()
                        .min(Comparator.comparingDouble(e -> e.method_5649(x, y, z)))
                        .orElse(null);

                // valueOf throws IllegalArgumentException for a string that names no constant,
                // which ends this task before the switch; SLOW has no case below, so it passes the
                // check and does nothing.
                PlayerAction playerAction = PlayerAction.valueOf(payload.playerAction());

                switch (playerAction) {
                    // Sets the target on fire with 5 passed to method_5639, then adds 0.2 damage
                    // from the world's damage source.
                    case FIRE -> {
                        if (target != null) {
                            target.method_5639(5);
                            target.method_5643(world.method_48963().method_48813(), 0.2f);
                        }
                    }
                    case COLD -> {
                        // The point is turned into a block position, and that block is changed
                        // even when no entity was found.
                        class_2338 pos = class_2338.method_49637(x, y, z);
                        class_2680 state = world.method_8320(pos);

                        // Only the first matching check applies, so a block holding one fluid is
                        // replaced by the block tied to that fluid, and a class_4770 block is
                        // cleared; any other block stays as it is.
                        if (state.method_26227().method_15767(class_3486.field_15517)) {
                            world.method_8501(pos, class_2246.field_10295.method_9564());
                        } else if (state.method_26227().method_15767(class_3486.field_15518)) {
                            world.method_8501(pos, class_2246.field_10540.method_9564());
                        } else if (state.method_26204() instanceof class_4770) {
                            world.method_8501(pos, class_2246.field_10124.method_9564());
                        }

                        if (target != null) {


                            class_1293 effect = new class_1293(
                                    class_1294.field_5909,
                                    100,
                                    1
                            );

                            // The damage, the class_1294.field_5909 effect built with 100 and 1,
                            // and method_32317 with 140 are all applied to the same target.
                            target.method_5643(world.method_48963().method_48836(), 0.5f);
                            target.method_6092(effect);
                            target.method_32317(140);
                        }
                    }
                    case SOUND -> {
                        class_2338 pos = class_2338.method_49637(x, y, z);
                        class_2680 state = world.method_8320(pos);

                        // The block at the point is cleared only when it is one of these three
                        // block classes; the target is then hit in the same way as COLD but with
                        // 0.1 damage, 2 and 1 for the effect, and 15 for method_32317.
                        if (state.method_26204() instanceof class_2504
                                || state.method_26204() instanceof class_5555
                                || state.method_26204() instanceof class_2506) {
                            world.method_8501(pos, class_2246.field_10124.method_9564());
                        }
                        if (target != null) {

                            class_1293 effect = new class_1293(
                                    class_1294.field_5909,
                                    2,
                                    1
                            );

                            target.method_5643(world.method_48963().method_48836(), 0.1f);
                            target.method_6092(effect);
                            target.method_32317(15);
                        }
                    }
                    case POISON -> {
                        if (target != null) {
                            // Only a player can be immune: their stored "powerId" is looked up
                            // through PowerManager, and the poison is skipped when it maps to
                            // PowerMist.
                            boolean isImmune = false;
                            // A target that has the Mist itself is immune.
                            if (target instanceof class_3222 targetPlayer && PowerManager.getPowerById(PlayerDataStore.getInt(targetPlayer, "powerId")) instanceof PowerMist) {
                                isImmune = true;
                            }

                            if (!isImmune) {
                                class_1293 effect = new class_1293(
                                        class_1294.field_5899,
                                        100,
                                        1
                                );

                                target.method_6092(effect);
                            }
                        }

                    }
                    case GOLD -> {
                        // Deals 0.5 damage from the source given by method_48831 and does nothing
                        // else.
                        if(target != null){
                            target.method_5643(world.method_48963().method_48831(), 0.5F);
                        }
                    }

                }
            });
        });
    }
}

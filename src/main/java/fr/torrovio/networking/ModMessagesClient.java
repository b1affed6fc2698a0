/*
 * Listens on the client for MultiplexEntityPayload and ties the clone it names to the local
 * player. The entity id in the payload is looked up in the player's current world; ids that
 * resolve to nothing or to another kind of entity are ignored.
 */
package fr.torrovio.networking;

import fr.torrovio.entity.MultiplexCloneEntity;
import fr.torrovio.networking.multiplex.MultiplexEntityPayload;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_1297;

@Environment(EnvType.CLIENT)
public class ModMessagesClient {

    public static void registerGlobalReceivers() {
        ClientPlayNetworking.registerGlobalReceiver(MultiplexEntityPayload.ID, (payload, context) -> {
            // The lookup and setOwner run inside client().execute, so they happen on the client's
            // own thread rather than in the receiver callback.
            context.client().execute(() -> {
                // A packet can arrive while no local player exists; the whole lookup is skipped
                // then, since both the world and the owner come from that player.
                if (context.player() != null) {
                    class_1297 entity = context.player().method_37908().method_8469(payload.entityId());
                    if (entity instanceof MultiplexCloneEntity clone) {
                        clone.setOwner(context.player());
                    }
                }
            });
        });
    }
}

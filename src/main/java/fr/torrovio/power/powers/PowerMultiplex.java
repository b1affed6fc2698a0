/*
 * Spawns one clone per execute, on the server side only. It first finds this player's clones
 * nearby and removes one if there are three or more. It then places the new clone three units
 * along directionVector at the player's height, spawns it, and sends its entity id to that
 * player's client.
 */
package fr.torrovio.power.powers;

import fr.torrovio.entity.ModEntities;
import fr.torrovio.entity.MultiplexCloneEntity;
import fr.torrovio.networking.multiplex.MultiplexEntityPayload;
import fr.torrovio.power.Power;
import fr.torrovio.power.PowerManager;
import fr.torrovio.power.ability.Ability;
import fr.torrovio.power.ability.AbilityType;

import java.util.List;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_3222;

public class PowerMultiplex extends Power {

    public PowerMultiplex() {
        super(PowerManager.getAutoIncrementId(), "Multiplex", "multiplex");
        addAbility(new Ability("Duplicate", AbilityType.KEY_TYPE));
    }

    @Override
    public void execute(class_1657 player) {
        class_1937 world = player.method_37908();
        // On a client world, or for a player that is not a class_3222, nothing happens.
        if (!world.field_9236 && player instanceof class_3222 serverPlayer) {
            MultiplexCloneEntity clone = new MultiplexCloneEntity(ModEntities.MULTIPLEX_CLONE, world);
            clone.setOwner(player);

            // Check for existing clones
            class_238 box = player.method_5829().method_1014(100.0);
            // Counts only clones whose owner equals this player and that fall inside the player's
            // box after method_1014(100.0). Clones outside that box are neither counted nor
            // removed.
            List<MultiplexCloneEntity> clones = world.method_8390(MultiplexCloneEntity.class, box, entity ->
                    entity.getOwner() != null && entity.getOwner().equals(player));

            // At most one clone is removed per call. With three found, one goes and the new one
            // makes three again. With five found, five remain after the spawn.
            if (clones.size() >= 3) {
                clones.getFirst().method_31472();
            }

            // Position the clone in front of the player
            class_243 directionVector = player.method_5720();
            // Takes directionVector times 3 from method_19538 but keeps only x and z. y comes from
            // method_23318, so the clone stands at the player's height.
            class_243 spawnPos = player.method_19538().method_1019(directionVector.method_1021(3.0));
            clone.method_5808(spawnPos.field_1352, player.method_23318(), spawnPos.field_1350, player.method_36454(), player.method_36455());

            // Spawn the clone and send a packet to sync
            world.method_8649(clone);


            // The payload carries only the clone's id from method_5628. It is skipped if the
            // client cannot receive MultiplexEntityPayload.ID, but the clone has already been
            // spawned either way.
            if (ServerPlayNetworking.canSend(serverPlayer, MultiplexEntityPayload.ID)) {
                ServerPlayNetworking.send(serverPlayer, new MultiplexEntityPayload(clone.method_5628()));
            }
        }
    }

}

/*
 * Mark Mardon variant of the Mardon power. Its constructor adds key-type Lightning and Ice Ball
 * abilities after the inherited Weather Storm. execute launches an ice ball owned by the player in
 * the direction the player faces.
 */
package fr.torrovio.power.powers.mardon;

import fr.torrovio.entity.IceBallEntity;
import fr.torrovio.entity.ModEntities;
import fr.torrovio.power.ability.Ability;
import fr.torrovio.power.ability.AbilityType;

import net.minecraft.class_1657;
import net.minecraft.class_1937;

/**
 * Power Mark Mardon
 */
public class PowerMarkMardon extends PowerMardon {
    public PowerMarkMardon() {
        super("Mark Mardon", "mark_mardon");

        this.addAbility(new Ability("Lightning", AbilityType.KEY_TYPE));
        this.addAbility(new Ability("Ice Ball", AbilityType.KEY_TYPE));
    }

    @Override
    public void execute(class_1657 player) {
        class_1937 world = player.method_37908();

        // The ball is created only when world.field_9236 is false, so a call on the client side
        // spawns nothing. method_24919 takes the player's pitch and yaw, followed by 0, 1.5 and 1.
        if (!world.field_9236) {
            IceBallEntity iceBallEntity = new IceBallEntity(ModEntities.ICE_BALL_ENTITY_TYPE, player, world);
            iceBallEntity.method_24919(player, player.method_36455(), player.method_36454(), 0f, 1.5f, 1f);

            world.method_8649(iceBallEntity);
        }
    }
}

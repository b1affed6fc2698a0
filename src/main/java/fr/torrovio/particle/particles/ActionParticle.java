package fr.torrovio.particle.particles;

import fr.torrovio.networking.ActionOnClosestLivingEntityPayload;
import fr.torrovio.networking.PlayerAction;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_638;
import net.minecraft.class_703;

/**
 * A client particle that drifts with its velocity for a second and, on every tick it lives, asks
 * the server to apply its action at its position (ActionOnClosestLivingEntityRegister).
 */
@Environment(EnvType.CLIENT)
public abstract class ActionParticle extends class_703 {
    private final PlayerAction action;

    protected ActionParticle(class_638 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ, PlayerAction action) {
        super(world, x, y, z, velocityX, velocityY, velocityZ);
        this.field_3847 = 20;
        this.action = action;
    }

    @Override
    public void method_3070() {
        super.method_3070();
        if (method_3086() && ClientPlayNetworking.canSend(ActionOnClosestLivingEntityPayload.ID)) {
            ClientPlayNetworking.send(new ActionOnClosestLivingEntityPayload(field_3874, field_3854, field_3871, action.name()));
        }
    }
}

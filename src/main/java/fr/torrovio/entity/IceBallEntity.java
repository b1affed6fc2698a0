/*
 * A thrown projectile with no age limit that leaves one random ice particle behind on every tick.
 * An entity hit deals damage, applies an effect to living targets and removes the ball. A block
 * hit removes it only when the struck block fails method_26215.
 */
package fr.torrovio.entity;

import fr.torrovio.item.ModItems;
import fr.torrovio.particle.ModParticle;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1937;
import net.minecraft.class_3857;
import net.minecraft.class_3965;
import net.minecraft.class_3966;

public class IceBallEntity extends class_3857 {

    public IceBallEntity(class_1299<? extends class_3857> entityType, class_1937 world) {
        super(entityType, world);
    }

    public IceBallEntity(class_1299<? extends class_3857> entityType, class_1309 livingEntity, class_1937 world) {
        super(entityType, livingEntity, world);
    }

    @Override
    protected class_1792 method_16942() {
        return ModItems.ICE_BALL;
    }

    @Override
    public void method_5773() {
        super.method_5773();
        // The index is drawn between 0 and size - 1 of ModParticle.ICE_PARTICLES. The particle
        // drifts against the ball's horizontal motion at one hundredth of its speed and sinks by
        // 0.01. For example, an x speed of 0.5 gives a particle x speed of -0.005.
        this.method_37908().method_8406(
                ModParticle.ICE_PARTICLES.get(
                        this.field_5974.method_39332(
                                0,
                                ModParticle.ICE_PARTICLES.size() - 1
                        )
                ),
                this.method_23317(),
                this.method_23318(),
                this.method_23321(),
                -this.method_18798().method_10216() / 100,
                -0.01F,
                -this.method_18798().method_10215() / 100
        );
    }

    @Override
    protected void method_7454(class_3966 entityHitResult) {
        super.method_7454(entityHitResult);
        class_1297 entity = entityHitResult.method_17782();
        // Hitting an entity deals 5 damage and removes the ball; only living entities also receive
        // the status effect.
        entity.method_5643(this.method_48923().method_48811(this, this.method_24921()), 5);
        if (entity instanceof class_1309 livingEntity) {
            // The effect is class_1294.field_5909 with duration 100 and amplifier 1, and the ball
            // is passed as its source.
            class_1293 effect = new class_1293(class_1294.field_5909, 100, 1);
            livingEntity.method_37222(effect, this);
        }
        this.method_5768();
    }

    @Override
    protected void method_24920(class_3965 blockHitResult) {
        super.method_24920(blockHitResult);
        // Same rule as FireBallEntity: the ball survives hitting a block only when that block
        // passes method_26215.
        if(!this.method_37908().method_8320(blockHitResult.method_17777()).method_26215()) this.method_5768();
    }
}

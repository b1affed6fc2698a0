/*
 * A short-lived thrown projectile that removes itself after a fixed number of ticks. On an entity
 * hit it deals 2 damage and calls method_5730 on the target. On a block hit it tries to place the
 * state from class_4770.method_24416 one block out from the struck face, then removes itself if
 * the struck block fails method_26215.
 */
package fr.torrovio.entity;

import fr.torrovio.item.ModItems;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3857;
import net.minecraft.class_3965;
import net.minecraft.class_3966;
import net.minecraft.class_4770;

public class FireBallEntity extends class_3857 {
    /**
     * Limit checked against age on every tick; see the trace in method_5773.
     */
    private static final int MAX_AGE = 10;
    private int age;

    public FireBallEntity(class_1299<? extends class_3857> entityType, class_1937 world) {
        super(entityType, world);
        // Both constructors set method_5875(true) and reset age, so instances behave the same
        // however they are created.
        this.method_5875(true);
        age = 0;
    }

    public FireBallEntity(class_1299<? extends class_3857> entityType, class_1309 livingEntity, class_1937 world) {
        super(entityType, livingEntity, world);
        this.method_5875(true);
        age = 0;
    }

    @Override
    protected class_1792 method_16942() {
        return ModItems.FIRE_BALL;
    }

    @Override
    public void method_5773() {
        super.method_5773();
        // age is post-incremented, so ticks that see age 0 through 10 pass, and the 12th tick sees
        // 11 > 10 and calls method_5768. The parent tick runs first, so the last tick still gets
        // the parent's handling.
        if (age++ > MAX_AGE) {
            method_5768();
        }
    }

    @Override
    protected void method_7454(class_3966 entityHitResult) {
        super.method_7454(entityHitResult);
        class_1297 entity = entityHitResult.method_17782();
        // The damage source comes from method_48811 with this ball and method_24921. Unlike
        // IceBallEntity, an entity hit does not remove the ball.
        entity.method_5643(this.method_48923().method_48811(this, this.method_24921()), 2.0F);
        entity.method_5730();
    }

    @Override
    protected void method_24920(class_3965 blockHitResult) {
        super.method_24920(blockHitResult);
        class_2338 blockPos =blockHitResult.method_17777();
       // Place the fire on the neighbouring block facing the hit side
       switch (blockHitResult.method_17780()) {
           // Each case moves one block along the face that was hit; for example, a hit on (10, 64,
           // 10) at face field_11036 targets (10, 65, 10).
           case field_11036 -> blockPos = blockPos.method_10069(0, 1, 0);
           case field_11033 -> blockPos = blockPos.method_10069(0, -1, 0);
           case field_11043 -> blockPos = blockPos.method_10069(0, 0, -1);
           case field_11035 -> blockPos = blockPos.method_10069(0, 0, 1);
           case field_11034 -> blockPos = blockPos.method_10069(1, 0, 0);
           case field_11039 -> blockPos = blockPos.method_10069(-1, 0, 0);
       }

        // The state is computed for the shifted position. It is placed only if the block there
        // passes method_26215 and the new state's method_26184 accepts the spot; flag value 11 is
        // passed unchanged.
        class_2680 blockState = class_4770.method_24416(this.method_37908(), blockPos);
        if (this.method_37908().method_8320(blockPos).method_26215() && blockState.method_26184(this.method_37908(), blockPos)) {
            this.method_37908().method_8652(blockPos, blockState, 11);
        }
        // The removal check uses the originally struck position, not the shifted one where fire
        // may have been placed.
        if(!this.method_37908().method_8320(blockHitResult.method_17777()).method_26215()) this.method_5768();
    }
}

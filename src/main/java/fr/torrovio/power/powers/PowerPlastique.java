/*
 * A delayed blast on a targeted block. active stores the player's target and arms the power. Each
 * later execute counts down the fuse while that block is still there, sometimes spawning
 * particles, and explodes at the block with strength power once the fuse runs out, then resets. If
 * the block goes first, reset disarms the power without a blast.
 */
package fr.torrovio.power.powers;

import fr.torrovio.Flash;
import fr.torrovio.particle.ModParticle;
import fr.torrovio.power.Power;
import fr.torrovio.power.PowerManager;
import fr.torrovio.power.ability.Ability;
import fr.torrovio.power.ability.AbilityType;
import fr.torrovio.util.PositionHelper;

import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_239;
import net.minecraft.class_3965;

public class PowerPlastique extends Power {

    private boolean isActive;
    /**
     * Counts down from 120, once per armed execute. The check uses the value before the decrement,
     * so the blast comes on the 121st armed call.
     */
    private int fuse;
    private float power = 4.0F;
    private class_239 hitResult;

    public PowerPlastique() {
        super(PowerManager.getAutoIncrementId(), "Plastique", "plastique");
        this.fuse = 120;
        this.isActive = false;
        this.hitResult = null;
        addAbility(new Ability("Transform Bomb", AbilityType.KEY_TYPE));
    }

    /**
     * Does nothing while a target is stored, so a second call before the blast or reset cannot
     * move the target.
     */
    public void active(class_1657 player) {
        if (this.hitResult == null) {
            class_1937 world = player.method_37908();
            this.hitResult = PositionHelper.getLookingTarget(player, world);
            this.isActive = true;
        }
    }

    private void reset() {
        this.fuse = 120;
        this.isActive = false;
        this.hitResult = null;
    }

    @Override
    public void execute(class_1657 player) {
        if (this.isActive && this.hitResult instanceof class_3965 blockHitResult) {
            class_2338 pos = blockHitResult.method_17777();
            if (player.method_37908().method_8320(pos).method_26215()) {
                // The block is judged gone when method_26215 is true at its position. Fuse, flag
                // and target then all return to their starting values.
                reset();
                return;
            }
            // Particles appear at the exact hit point only on calls where
            // Flash.RANDOM.method_43057() exceeds 0.5.
            if (Flash.RANDOM.method_43057() > 0.5) {
                ModParticle.spawnParticleAroundPoint(2, player.method_37908(), blockHitResult.method_17784().method_10216(), blockHitResult.method_17784().method_10214(), blockHitResult.method_17784().method_10215(), ModParticle.EXPLOSE_PARTICLES);
            }
            if (fuse-- <= 0) {
                // The explosion is centred on the block's integer coordinates rather than the hit
                // point, uses strength power (4.0), and takes the player as its first argument.
                player.method_37908().method_8437(player, pos.method_10263(), pos.method_10264(), pos.method_10260(), power, class_1937.class_7867.field_40891);
                reset();
            }
        }
    }
}

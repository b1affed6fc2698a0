/*
 * A toggled power. changeState flips isActive, and while it is on, each execute finds the player's
 * target through PositionHelper.getLookingTarget. On a class_3965 block hit it sets fire in the
 * block beside the face that was hit, but only if that spot passes two checks. On a class_3966
 * entity hit it calls method_5730 on the entity.
 */
package fr.torrovio.power.powers;

import fr.torrovio.power.Power;
import fr.torrovio.power.PowerManager;
import fr.torrovio.power.ability.Ability;
import fr.torrovio.power.ability.AbilityType;
import fr.torrovio.util.PositionHelper;

import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_239;
import net.minecraft.class_2680;
import net.minecraft.class_3965;
import net.minecraft.class_3966;
import net.minecraft.class_4770;

public class PowerDeathbolt extends Power {

    public static final double RANGE = 30d;
    public static final double DAMAGE = 1.5d;

    /**
     * Starts false, and only changeState changes it, so execute does nothing until the first
     * toggle.
     */
    private boolean isActive;

    public PowerDeathbolt() {
        super(PowerManager.getAutoIncrementId(), "Deathbolt", "deathbolt");
        this.isActive = false;
        addAbility(new Ability("Plasma Eyes", AbilityType.KEY_TYPE));
    }

    public boolean isActive() {
        return isActive;
    }

    public void changeState() {
        this.isActive = !this.isActive;
    }

    @Override
    public void execute(class_1657 player) {
        if (isActive) {
            class_1937 world = player.method_37908();
            class_239 hitResult = PositionHelper.getLookingTarget(player, world);
            if (hitResult instanceof class_3965 blockHitResult) {
                // This is the hit block itself. The switch replaces it with its neighbour: a hit
                // on face field_11036 at (5, 64, 5) yields (5, 65, 5).
                class_2338 blockPos = blockHitResult.method_17777();
                // Place the fire on the face of the block that was hit
                blockPos = switch (blockHitResult.method_17780()) {
                    // Each face steps one block outward. The switch has no default, so it must
                    // cover all six faces.
                    case field_11033 -> blockPos.method_10069(0, -1, 0);
                    case field_11036 -> blockPos.method_10069(0, 1, 0);
                    case field_11043 -> blockPos.method_10069(0, 0, -1);
                    case field_11035 -> blockPos.method_10069(0, 0, 1);
                    case field_11034 -> blockPos.method_10069(1, 0, 0);
                    case field_11039 -> blockPos.method_10069(-1, 0, 0);
                };
                // The fire state is chosen for the neighbouring position. It is written only when
                // the block there gives method_26215 true and the fire state's method_26184
                // accepts the spot; otherwise the world is left unchanged.
                class_2680 fire = class_4770.method_24416(world, blockPos);
                if (world.method_8320(blockPos).method_26215() && fire.method_26184(world, blockPos)) {
                    world.method_8652(blockPos, fire, 11);
                }
            } else if (hitResult instanceof class_3966 entityHitResult) {
                // The entity in the class_3966 hit gets method_5730. Any other result kind,
                // including a miss, changes nothing.
                entityHitResult.method_17782().method_5730();
            }
        }
    }
}

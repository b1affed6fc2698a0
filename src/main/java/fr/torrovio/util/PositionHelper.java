package fr.torrovio.util;

import java.util.Optional;

import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_3959;
import net.minecraft.class_3965;
import net.minecraft.class_3966;

/**
 * Helper for what a player is looking at
 */
public class PositionHelper {
    /**
     * Casts from the eye along the look vector, as far as method_55754 gives, so a power that
     * widens the range widens it here too. An entity that the ray reaches before the first block is
     * returned as a class_3966; otherwise the block hit, which is a miss when nothing was hit. Never
     * null.
     */
    public static class_239 getLookingTarget(class_1657 player, class_1937 world) {
        class_243 eye = player.method_33571();
        class_243 end = eye.method_1019(player.method_5720().method_1021(player.method_55754()));
        class_3965 blockHit = world.method_17742(new class_3959(eye, end, class_3959.class_3960.field_17558, class_3959.class_242.field_1348, player));
        class_243 limit = blockHit.method_17783() == class_239.class_240.field_1333 ? end : blockHit.method_17784();

        class_1297 target = null;
        class_243 targetPos = null;
        for (class_1297 entity : world.method_8335(player, new class_238(eye, limit).method_1014(1.0))) {
            if (!entity.method_5863()) continue;
            Optional<class_243> hit = entity.method_5829().method_992(eye, limit);
            if (hit.isPresent() && (targetPos == null || eye.method_1025(hit.get()) < eye.method_1025(targetPos))) {
                target = entity;
                targetPos = hit.get();
            }
        }
        return target != null ? new class_3966(target, targetPos) : blockHit;
    }
}

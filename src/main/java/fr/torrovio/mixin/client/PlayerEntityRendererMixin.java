/*
 * Adds power-driven visuals to player rendering on the client. Before the vanilla body is drawn it
 * may jitter the matrix stack or draw a chosen entity type where the player stands. After the
 * body, it sets which model parts are hidden and draws lightning trails, glowing eyes or eye beams
 * as translucent boxes. Trail state sits in two static maps keyed by player UUID: per-trail
 * anchors that carry one frame's bolt end into the next frame's start, and timed segments that are
 * pruned by age and redrawn with fading opacity. Every shape ends in drawBox, which emits plain
 * position-and-colour quads.
 */
package fr.torrovio.mixin.client;

import fr.torrovio.CustomPlayerDataClient;
import fr.torrovio.item.ItemFlashSuitArmor;
import fr.torrovio.power.Power;
import fr.torrovio.power.PowerManager;
import fr.torrovio.power.powers.PowerDeathbolt;
import fr.torrovio.power.powers.PowerEveryman;
import fr.torrovio.power.powers.PowerMist;
import fr.torrovio.power.powers.speedforce.PowerNegativeSpeedForce;
import fr.torrovio.power.powers.speedforce.PowerSpeedForce;
import fr.torrovio.util.ColorHelper;
import fr.torrovio.util.LightningSegment;
import fr.torrovio.util.PositionHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1007;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1921;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3532;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_5617;
import net.minecraft.class_5819;
import net.minecraft.class_591;
import net.minecraft.class_742;
import net.minecraft.class_7833;
import net.minecraft.class_7923;
import net.minecraft.class_897;
import net.minecraft.class_922;

import org.joml.Matrix4f;
import org.joml.Quaternionf;
import org.joml.Vector3f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_1007.class)
public abstract class PlayerEntityRendererMixin extends class_922<class_742, class_591<class_742>> {

    /**
     * Length of each player's trail-anchor array. It must stay at least the largest trailCount
     * flashRender picks (6), because anchors are indexed by trail number.
     */
    @Unique
    private static final int TRAILCOUNTMAX = 8;
    /**
     * Live bolt segments per player UUID. The map is static, so all renderer instances share it.
     * flashRender adds to it, prunes expired entries each frame and draws what remains.
     */
    @Unique
    private static final Map<UUID, List<LightningSegment>> LIGHTNING_CACHE = new WeakHashMap<>();
    /**
     * Where each trail's previous bolt ended, per player UUID and trail index. A null slot means
     * that trail has no history yet.
     */
    @Unique
    private static final Map<UUID, class_243[]> LAST_TRAIL_POSITIONS = new WeakHashMap<>();

    public PlayerEntityRendererMixin(class_5617.class_5618 ctx, class_591<class_742> model, float shadowRadius) {
        super(ctx, model, shadowRadius);
    }

    /**
     * Runs before the vanilla body is drawn, so a translation applied here moves what the vanilla
     * code then draws for this player.
     */
    @Inject(method = {"method_4215"}, at = {@At(value = "HEAD")}, cancellable = true)
    private void render(class_742 player, float yaw, float tickDelta, class_4587 matrices,
                        class_4597 vertexConsumers, int light, CallbackInfo ci) {
        // The client knows only its own player's power, so other players are drawn without it.
        Power power = player == class_310.method_1551().field_1724 ? PowerManager.getPowerById(CustomPlayerDataClient.getClientInt("powerId")) : null;
        // A fresh random source each frame, so the shake offset changes every frame.
        class_5819 random = class_5819.method_43047();

        if (power instanceof PowerSpeedForce speedForce) {
            boolean isPhasing = speedForce.isPhasing();

            // With phaseEffectAlways set, the shake stays on even when the player is not phasing.
            boolean isShaking = isPhasing || speedForce.isPhaseEffectAlways();

            if (isShaking) {
                float intensity = 0.05F;
                // With intensity 0.05, each axis moves by up to ±0.025.
                shakeModel(matrices, random, intensity);
            }
        }

        else if (power instanceof PowerMist mist) {
            // Only amounts 1 to 3 shake. At 4 the body is hidden by mistRender instead, and 0
            // leaves it untouched.
            if (mist.getAmount() > 0 && mist.getAmount() < 4) {
                // The shake grows with the amount: 1, 2 and 3 give 0.03, 0.06 and 0.09, so at most
                // ±0.045 per axis at amount 3.
                float intensity = 0.03F * mist.getAmount();
                shakeModel(matrices, random, intensity);
            }
        }

        else if (power instanceof PowerEveryman everyman) {
            everymanRender(player, everyman, yaw, tickDelta, matrices, vertexConsumers, light, ci);
        }
    }

    @Inject(method = {"method_4215"}, at = {@At(value = "TAIL")})
    private void onRender(class_742 player, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light, CallbackInfo ci) {
        class_591<class_742> playerModel = this.method_4038();

        // Overlay visibility is recomputed first for every player, whatever the power, so it
        // follows that player's current armor.
        changeLayerVisibility(playerModel, player);

        // The power is read for the local client even when another player is being drawn. The
        // speed-force and deathbolt branches also require isOwnPlayer.
        Power power = PowerManager.getPowerById(CustomPlayerDataClient.getClientInt("powerId"));
        // Trails and beams are drawn only for this client's own player, whose power it knows. The
        // parts' hidden flags stay shared: set after one draw, they hold for the next one.
        boolean isOwnPlayer = player == class_310.method_1551().field_1724;
        if (power instanceof PowerSpeedForce speedForce && isOwnPlayer) {
            flashRender(player, tickDelta, matrices, vertexConsumers, playerModel, speedForce);
        }

        else if (power instanceof PowerMist mist) {
            mistRender(playerModel, player, mist);
        }

        else if (power instanceof PowerDeathbolt deathbolt && isOwnPlayer) {
            deathboltRender(player, tickDelta, vertexConsumers, matrices, deathbolt);
        }

        else {
            // Any other case clears the six base-part hidden flags, so a body hidden by a full
            // mist shows again once the power changes.
            changePlayerVisibility(playerModel, player, false);
        }
    }

    /**
     * Dummy entities per entity type, one map per renderer instance. Each is created once, in the
     * world the player was in at first use, then repositioned every frame. If the factory returns
     * null, nothing is stored, so creation is tried again next frame.
     */
    @Unique
    private final Map<class_1299<?>, class_1297> entityCache = new HashMap<>();

    private void everymanRender(class_742 player, PowerEveryman everyman, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light, CallbackInfo ci) {
        String entityId = everyman.getEntityId();
        // With no entity chosen, nothing extra is drawn.
        if (entityId == null || entityId.isEmpty()) return;

        // Parses the id string into an identifier, then looks up the type in the entity-type
        // registry.
        class_2960 id = class_2960.method_12829(entityId);

        class_1299<?> type = class_7923.field_41177.method_10223(id);

        class_1297 dummyEntity = entityCache.computeIfAbsent(type, t -> t.method_5883(player.method_37908()));

        if (dummyEntity == null) return;

        // Copies the player's position, yaw and pitch onto the dummy so it stands where the player
        // is and faces the same way.
        dummyEntity.method_23327(player.method_23317(), player.method_23318(), player.method_23321());
        dummyEntity.method_36456(player.method_36454());
        dummyEntity.method_36457(player.method_36455());

        try {
            // Any exception from the renderer lookup or the draw is swallowed, so a failing entity
            // type simply draws nothing that frame.
            class_897<? super class_1297> renderer = class_310.method_1551().method_1561().method_3953(dummyEntity);

            //Caution! It may be unstable at some point. Using this can be risky
            renderer.method_3936(dummyEntity, yaw, tickDelta, matrices, vertexConsumers, light);

        } catch (Exception ignored) {

        }
    }

    private void deathboltRender(class_742 player, float tickDelta, class_4597 vertexConsumers, class_4587 matrices, PowerDeathbolt deathbolt) {
        if (deathbolt.isActive()) {
            // targetPos is the world-space point the player is looking at, as found by
            // PositionHelper.
            class_239 hitResult = PositionHelper.getLookingTarget(player, player.method_37908());
            class_243 targetPos = hitResult.method_17784();

            // Interpolates between the previous and current tick positions by tickDelta. The beam
            // vectors are measured from this smoothed point.
            double lerpX = class_3532.method_16436(tickDelta, player.field_6014, player.method_23317());
            double lerpY = class_3532.method_16436(tickDelta, player.field_6036, player.method_23318());
            double lerpZ = class_3532.method_16436(tickDelta, player.field_5969, player.method_23321());
            class_243 playerRenderPos = new class_243(lerpX, lerpY, lerpZ);

            // Head yaw and pitch are interpolated too, so the beam origins move smoothly with the
            // head. Yaw is negated before rotateY; pitch is used as is.
            float headYaw = class_3532.method_16439(tickDelta, player.field_6259, player.field_6241);
            float headPitch = class_3532.method_16439(tickDelta, player.field_6004, player.method_36455());
            float yawRad = (float) Math.toRadians(-headYaw);
            float pitchRad = (float) Math.toRadians(headPitch);

            // Eye offsets in head space: 0.1 to each side, 0.25 forward and 0.05 down.
            float eyeDist = 0.1F;
            float forwardOffset = 0.25F;
            float verticalOffset = -0.05F;

            float eyeHeight = player.method_18381(player.method_18376());

            class_4588 buffer = vertexConsumers.getBuffer(class_1921.method_23593());
            float[] redColor = ColorHelper.getRGB(ColorHelper.RED.getColor());
            float[] whiteColor = ColorHelper.getRGB(ColorHelper.WHITE.getColor());

            // This outer push is balanced by the pop marked as the end of the core rendering, and
            // it wraps both beams.
            matrices.method_22903();

            // Pitch is applied before yaw, so the offset tilts with the head and then turns with
            // it. Adding the eye height lifts the point from the feet to eye level.
            Vector3f leftEyeStart = new Vector3f(-eyeDist, verticalOffset, forwardOffset);
            leftEyeStart.rotateX(pitchRad);
            leftEyeStart.rotateY(yawRad);
            leftEyeStart.add(0, eyeHeight, 0);

            // Target minus the interpolated player position gives the target relative to the feet;
            // subtracting the eye offset makes it relative to the eye. A target 5 blocks straight
            // ahead at eye level, with the eye 0.25 forward, gives a vector about 4.75 long.
            class_243 vecLeft = targetPos.method_1020(playerRenderPos).method_1023(leftEyeStart.x, leftEyeStart.y, leftEyeStart.z);

            // The move to the eye is wrapped in its own push and pop, so the right eye starts from
            // the same origin as the left.
            matrices.method_22903();
            matrices.method_46416(leftEyeStart.x, leftEyeStart.y, leftEyeStart.z);
            drawLaserBeam(matrices, buffer,
                    (float) vecLeft.field_1352, (float) vecLeft.field_1351, (float) vecLeft.field_1350,
                    redColor, whiteColor);
            matrices.method_22909();

            // Mirrors the left eye at +eyeDist, with the same rotation and lift.
            Vector3f rightEyeStart = new Vector3f(eyeDist, verticalOffset, forwardOffset);
            rightEyeStart.rotateX(pitchRad);
            rightEyeStart.rotateY(yawRad);
            rightEyeStart.add(0, eyeHeight, 0);

            class_243 vecRight = targetPos.method_1020(playerRenderPos).method_1023(rightEyeStart.x, rightEyeStart.y, rightEyeStart.z);

            matrices.method_22903();
            matrices.method_46416(rightEyeStart.x, rightEyeStart.y, rightEyeStart.z);
            drawLaserBeam(matrices, buffer,
                    (float) vecRight.field_1352, (float) vecRight.field_1351, (float) vecRight.field_1350,
                    redColor, whiteColor);
            matrices.method_22909();

            matrices.method_22909(); // End of the core rendering
        }
    }

    private void mistRender(class_591<class_742> playerModel, class_742 player, PowerMist mist) {
        // Amount 4 hides the body; any other amount shows it.
        changePlayerVisibility(playerModel, player, mist.getAmount() == 4);
    }

    /**
     * Each axis gets an offset in [-intensity/2, intensity/2), built from a float in [0, 1).
     */
    private static void shakeModel(class_4587 matrices, class_5819 random, float intensity) {
        float shakeX = (random.method_43057() - 0.5f) * intensity;
        float shakeY = (random.method_43057() - 0.5f) * intensity;
        float shakeZ = (random.method_43057() - 0.5f) * intensity;
        // Translates without a push, so the offset stays on the stack for the rest of this draw.
        matrices.method_46416(shakeX, shakeY, shakeZ);
    }

    /**
     * Sets the hidden flag on all six base parts together, then recomputes the overlay parts.
     * Those follow worn armor only, not the hidden argument.
     */
    private void changePlayerVisibility(class_591<class_742> playerModel, class_742 player, boolean hidden) {
        playerModel.field_3391.field_38456 = hidden;
        playerModel.field_3392.field_38456 = hidden;
        playerModel.field_3397.field_38456 = hidden;
        playerModel.field_27433.field_38456 = hidden;
        playerModel.field_3401.field_38456 = hidden;
        playerModel.field_3398.field_38456 = hidden;

        changeLayerVisibility(playerModel, player);
    }

    private void changeLayerVisibility(class_591<class_742> playerModel, class_742 player) {
        // A part is hidden when its slot holds a flash suit piece. The head slot controls one
        // overlay part, the chest slot three, and either of the two lower slots the last two. The
        // flags are assigned on every call, so removing a piece shows its part again.
        playerModel.field_3394.field_38456 = player.method_6118(class_1304.field_6169).method_7909() instanceof ItemFlashSuitArmor;

        playerModel.field_3483.field_38456 = player.method_6118(class_1304.field_6174).method_7909() instanceof ItemFlashSuitArmor;
        playerModel.field_3484.field_38456 = player.method_6118(class_1304.field_6174).method_7909() instanceof ItemFlashSuitArmor;
        playerModel.field_3486.field_38456 = player.method_6118(class_1304.field_6174).method_7909() instanceof ItemFlashSuitArmor;

        playerModel.field_3482.field_38456 = player.method_6118(class_1304.field_6166).method_7909() instanceof ItemFlashSuitArmor || player.method_6118(class_1304.field_6172).method_7909() instanceof ItemFlashSuitArmor;
        playerModel.field_3479.field_38456 = player.method_6118(class_1304.field_6166).method_7909() instanceof ItemFlashSuitArmor || player.method_6118(class_1304.field_6172).method_7909() instanceof ItemFlashSuitArmor;
    }

    /**
     * Picks a trail count from speed, prunes old segments, may draw red eyes, and extends each
     * trail from its anchor to a new random point on the body. It then draws every live segment
     * relative to the player.
     */
    private void flashRender(class_742 player, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, class_591<class_742> playerModel, PowerSpeedForce speedForce) {
        class_4588 buffer = vertexConsumers.getBuffer(class_1921.method_23593());

        // Both per-player structures are created on first use and kept between frames. The anchor
        // array starts out all null.
        List<LightningSegment> segments = LIGHTNING_CACHE.computeIfAbsent(player.method_5667(), k -> new ArrayList<>());
        class_243[] lastPositions = LAST_TRAIL_POSITIONS.computeIfAbsent(player.method_5667(), k -> new class_243[TRAILCOUNTMAX]);

        class_5819 random = class_5819.method_43047();

        // New bolt points are built around this interpolated position, and stored segments are
        // drawn relative to it.
        double baseX = class_3532.method_16436(tickDelta, player.field_6014, player.method_23317());
        double baseY = class_3532.method_16436(tickDelta, player.field_6036, player.method_23318());
        double baseZ = class_3532.method_16436(tickDelta, player.field_5969, player.method_23321());

        // Speed per tick times 20 ticks per second gives blocks per second. Times 3.6 turns metres
        // per second into km/h, so 1 block per tick reads as 72 km/h.
        double velocityPerTick = player.method_18798().method_37267();
        double kmh = velocityPerTick * (20 * 3.6);

        // 20 km/h is about 0.28 blocks per tick.
        boolean isMovingFast = kmh > 20;
        // Trails also run at any speed below time level 11, or when the lightning-always flag is
        // set.
        boolean alwaysActive = (speedForce.getTimeLevel() < 11) || speedForce.isLightningAlwaysActive();
        boolean isNegative = speedForce instanceof PowerNegativeSpeedForce;

        // This default applies to speeds above 150 km/h.
        int trailCount = 6;
        long currentTime = System.currentTimeMillis();

        // The bands are inclusive and checked in order: exactly 0 gives 3 trails, up to 15 gives
        // 1, up to 50 gives 2, up to 100 gives 4 and up to 150 gives 5. So 15 exactly gives 1 and
        // 50 gives 2.
        if (kmh == 0) trailCount = 3;
        else if (isBetween(kmh, 0, 15)) trailCount = 1;
        else if (isBetween(kmh, 15, 50)) trailCount = 2;

        else if (isBetween(kmh, 50, 100)) trailCount = 4;
        else if (isBetween(kmh, 100, 150)) trailCount = 5;

        // Expired segments are dropped before new ones are added, so the list grows only while
        // trails produce pieces faster than they expire.
        segments.removeIf(s -> s.isExpired(currentTime));

        // The negative speed force draws two red eye boxes unless the player is invisible.
        if (isNegative && !player.method_5767()) {
            float[] lightningColor = ColorHelper.getRGB(ColorHelper.RED.getColor());
            matrices.method_22903();

            float headYaw = class_3532.method_16439(tickDelta, player.field_6259, player.field_6241);
            float headPitch = class_3532.method_16439(tickDelta, player.field_6004, player.method_36455());

            // Moves the origin to eye height, then turns it by 180 minus head yaw and by negative
            // pitch, so the boxes follow the head.
            matrices.method_46416(0.0F, player.method_18381(player.method_18376()), 0.0F); // On positionne le repère au niveau des yeux

            matrices.method_22907(class_7833.field_40716.rotationDegrees(180.0F - headYaw)); // On utilise les angles calculés
            matrices.method_22907(class_7833.field_40714.rotationDegrees(-headPitch));

            Matrix4f matrix = matrices.method_23760().method_23761();

            // Each eye is a 0.06 square, 0.05 deep, centred 0.12 to each side at z -0.28.
            float eyeSize = 0.03F;
            float eyeDist = 0.12F;
            float forwardOffset = -0.28F;

            drawBox(matrix, buffer, -eyeDist - eyeSize, -eyeSize, forwardOffset, -eyeDist + eyeSize, eyeSize, forwardOffset + 0.05F, lightningColor[0], lightningColor[1], lightningColor[2], 0.7f);
            drawBox(matrix, buffer, eyeDist - eyeSize, -eyeSize, forwardOffset, eyeDist + eyeSize, eyeSize, forwardOffset + 0.05F, lightningColor[0], lightningColor[1], lightningColor[2], 0.7f);

            matrices.method_22909();
        }

        // Trails are extended when the player is fast and visible, or whenever alwaysActive or
        // isNegative holds. Otherwise every anchor is reset.
        if ((isMovingFast && !player.method_5767()) || alwaysActive || isNegative) {
            for (int i = 0; i < trailCount; i++) {

                // The random target lies within the body: ±0.4 on x and z, and 0 to 1.8 up from
                // the feet.
                double bodyOffsetX = (random.method_43058() - 0.5) * 0.8;
                double bodyOffsetY = random.method_43058() * 1.8;
                double bodyOffsetZ = (random.method_43058() - 0.5) * 0.8;

                class_243 targetPos = new class_243(baseX + bodyOffsetX, baseY + bodyOffsetY, baseZ + bodyOffsetZ);
                class_243 startPos = lastPositions[i];

                // A missing anchor, or one more than 10 blocks away (squared distance 100),
                // restarts at the target with zero distance, so a teleport does not draw a long
                // bolt.
                if (startPos == null || startPos.method_1025(targetPos) > 100.0) startPos = targetPos;

                double dist = startPos.method_1022(targetPos);

                // A trail that moved more than 0.1 blocks, outside the 0 to 5 km/h band, gets a
                // bolt with a life of 400 to 799.
                if (dist > 0.1 && !isBetween(kmh, 0, 5)) {
                    generateSegment(dist, startPos, targetPos, random, segments, currentTime, lastPositions, i, 400 + random.method_43048(400));
                } else if (isBetween(kmh, 0, 5)) {
                    // At 0 to 5 km/h a bolt is made even at zero length, with a life under 50. A
                    // zero-length piece is later skipped by drawOrientedLightning. A fast trail
                    // that moved 0.1 or less only moves its anchor.
                    generateSegment(dist, startPos, targetPos, random, segments, currentTime, lastPositions, i, random.method_43048(50));
                } else lastPositions[i] = targetPos;
            }
        } else {
            // Resets all eight anchors, not only trailCount of them, to one block above the feet,
            // so the next active frame starts its bolts there.
            for (int i = 0; i < lastPositions.length; i++) {
                lastPositions[i] = new class_243(baseX, baseY + 1f, baseZ);
            }
        }

        if (!segments.isEmpty()) {
            float[] lightningColor = ColorHelper.getRGB(speedForce.getLightningColor());
            float[] coreColor = ColorHelper.getRGB(ColorHelper.WHITE.getColor());

            matrices.method_22903();

            for (LightningSegment seg : segments) {
                // Opacity comes from the segment's age; near-invisible segments are skipped.
                float alpha = seg.getOpacity(currentTime);
                if (alpha <= 0.01f) continue;

                matrices.method_22903();

                // World coordinates become offsets from the interpolated base, which these draws
                // take as the frame origin. The stack moves to the segment start, and the draw
                // gets the vector to the end.
                float relX1 = (float) (seg.getX1() - baseX);
                float relY1 = (float) (seg.getY1() - baseY);
                float relZ1 = (float) (seg.getZ1() - baseZ);

                float relX2 = (float) (seg.getX2() - baseX);
                float relY2 = (float) (seg.getY2() - baseY);
                float relZ2 = (float) (seg.getZ2() - baseZ);

                matrices.method_46416(relX1, relY1, relZ1);

                drawOrientedLightning(matrices, buffer, relX2 - relX1, relY2 - relY1, relZ2 - relZ1, lightningColor[0], lightningColor[1], lightningColor[2], coreColor[0], coreColor[1], coreColor[2], alpha);

                matrices.method_22909();
            }

            matrices.method_22909();
        }
    }

    @Unique
    private static void generateSegment(double dist, class_243 startPos, class_243 targetPos, class_5819 random, List<LightningSegment> segments, long currentTime, class_243[] lastPositions, int i, long life) {
        // About two pieces per block. A distance of 1.7 gives (int)3.4 = 3 pieces, at progress
        // 1/3, 2/3 and 1. Any distance under 0.5 still gives one piece.
        int subdivisions = Math.max(1, (int) (dist * 2.0));
        class_243 segmentStart = startPos;

        for (int j = 1; j <= subdivisions; j++) {
            float progress = (float) j / subdivisions;
            class_243 targetOnLine = startPos.method_35590(targetPos, progress);

            class_243 segmentEnd;
            // The last piece ends exactly on targetPos, so it meets the next frame's start. Inner
            // points are jittered by up to ±0.125 per axis.
            if (j == subdivisions) segmentEnd = targetPos;
            else {
                double jitter = 0.25;
                segmentEnd = targetOnLine.method_1031(
                        (random.method_43058() - 0.5) * jitter,
                        (random.method_43058() - 0.5) * jitter,
                        (random.method_43058() - 0.5) * jitter
                );
            }

            // Each piece starts where the previous one ended, so the bolt is one connected chain.
            // All pieces share the same creation time and life.
            segments.add(new LightningSegment(currentTime, life, segmentStart.field_1352, segmentStart.field_1351, segmentStart.field_1350, segmentEnd.field_1352, segmentEnd.field_1351, segmentEnd.field_1350));

            segmentStart = segmentEnd;
        }

        // The end becomes this trail's starting anchor for the next frame.
        lastPositions[i] = targetPos;
    }

    @Unique
    private void drawLaserBeam(class_4587 matrices, class_4588 buffer,
                               float dx, float dy, float dz,
                               float[] outerColor, float[] innerColor) {

        float length = class_3532.method_15355(dx * dx + dy * dy + dz * dz);
        // Beams shorter than 0.01 draw nothing.
        if (length < 0.01f) return;

        matrices.method_22903();

        Vector3f direction = new Vector3f(dx, dy, dz).normalize();
        Vector3f up = new Vector3f(0, 1, 0);
        // Rotates +Y onto the beam direction, so a box from y 0 to length lies along the beam.
        Quaternionf rotation = new Quaternionf().rotationTo(up, direction);
        matrices.method_22907(rotation);

        Matrix4f matrix = matrices.method_23760().method_23761();

        // The outer box is 0.08 wide at alpha 0.6. The core is 0.03 wide, opaque, and reaches 0.01
        // past each end so it shows beyond the outer box's caps.
        float outerSize = 0.04f;
        float innerSize = 0.015f;

        drawBox(matrix, buffer, -outerSize, 0, -outerSize, outerSize, length, outerSize,
                outerColor[0], outerColor[1], outerColor[2], 0.6f);

        drawBox(matrix, buffer, -innerSize, -0.01f, -innerSize, innerSize, length + 0.01f, innerSize,
                innerColor[0], innerColor[1], innerColor[2], 1.0f);

        matrices.method_22909();
    }

    @Unique
    private void drawOrientedLightning(class_4587 matrices, class_4588 buffer,
                                       float dx, float dy, float dz,
                                       float r, float g, float b,
                                       float wr, float wg, float wb, float alpha) {

        float length = class_3532.method_15355(dx * dx + dy * dy + dz * dz);
        if (length < 0.01f) return;

        matrices.method_22903();

        Vector3f direction = new Vector3f(dx, dy, dz).normalize();
        Vector3f up = new Vector3f(0, 1, 0);
        Quaternionf rotation = new Quaternionf().rotationTo(up, direction);
        matrices.method_22907(rotation);

        Matrix4f matrix = matrices.method_23760().method_23761();

        // Same layout as the laser: the outer box is 0.04 wide at 0.6 times alpha, and the core is
        // 0.016 wide and reaches 0.005 past each end.
        float outerThickness = 0.02f;
        float innerThickness = 0.008f;

        drawBox(matrix, buffer, -outerThickness, 0, -outerThickness, outerThickness, length, outerThickness,
                r, g, b, 0.6f * alpha);

        drawBox(matrix, buffer, -innerThickness, -0.005f, -innerThickness, innerThickness, length + 0.005f, innerThickness,
                wr, wg, wb, alpha);

        matrices.method_22909();
    }

    @Unique
    private static boolean isBetween(double x, int min, int max) {return min <= x && x <= max;}

    @Unique
    private void drawBox(Matrix4f matrix, class_4588 consumer, float x1, float y1, float z1, float x2, float y2, float z2, float r, float g, float b, float a) {
        consumer.method_22918(matrix, x1, y1, z1).method_22915(r, g, b, a).method_1344();
        consumer.method_22918(matrix, x1, y2, z1).method_22915(r, g, b, a).method_1344();
        consumer.method_22918(matrix, x2, y2, z1).method_22915(r, g, b, a).method_1344();
        consumer.method_22918(matrix, x2, y1, z1).method_22915(r, g, b, a).method_1344();

        consumer.method_22918(matrix, x2, y1, z2).method_22915(r, g, b, a).method_1344();
        consumer.method_22918(matrix, x2, y2, z2).method_22915(r, g, b, a).method_1344();
        consumer.method_22918(matrix, x1, y2, z2).method_22915(r, g, b, a).method_1344();
        consumer.method_22918(matrix, x1, y1, z2).method_22915(r, g, b, a).method_1344();

        consumer.method_22918(matrix, x1, y1, z2).method_22915(r, g, b, a).method_1344();
        consumer.method_22918(matrix, x1, y2, z2).method_22915(r, g, b, a).method_1344();
        consumer.method_22918(matrix, x1, y2, z1).method_22915(r, g, b, a).method_1344();
        consumer.method_22918(matrix, x1, y1, z1).method_22915(r, g, b, a).method_1344();

        consumer.method_22918(matrix, x2, y1, z1).method_22915(r, g, b, a).method_1344();
        consumer.method_22918(matrix, x2, y2, z1).method_22915(r, g, b, a).method_1344();
        consumer.method_22918(matrix, x2, y2, z2).method_22915(r, g, b, a).method_1344();
        consumer.method_22918(matrix, x2, y1, z2).method_22915(r, g, b, a).method_1344();

        consumer.method_22918(matrix, x1, y2, z1).method_22915(r, g, b, a).method_1344();
        consumer.method_22918(matrix, x1, y2, z2).method_22915(r, g, b, a).method_1344();
        consumer.method_22918(matrix, x2, y2, z2).method_22915(r, g, b, a).method_1344();
        consumer.method_22918(matrix, x2, y2, z1).method_22915(r, g, b, a).method_1344();

        consumer.method_22918(matrix, x1, y1, z1).method_22915(r, g, b, a).method_1344();
        consumer.method_22918(matrix, x2, y1, z1).method_22915(r, g, b, a).method_1344();
        consumer.method_22918(matrix, x2, y1, z2).method_22915(r, g, b, a).method_1344();
        consumer.method_22918(matrix, x1, y1, z2).method_22915(r, g, b, a).method_1344();
    }
}

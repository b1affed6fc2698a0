/*
 * Drives console scripts through play for the Mist, Peek-a-Boo, Clyde Mardon, Mark Mardon and
 * Deathbolt, and checks the lines they print by prefix. Two tests also work on objects directly:
 * PowerMist's amount clamping, and PositionHelper.getLookingTarget in a world built by hand. The
 * helpers position and count turn printed lines into coordinates and particle totals. Each play
 * call runs a fresh script, so one test's world never carries into the next.
 */
package fr.torrovio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;
import java.util.List;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

import com.mojang.authlib.GameProfile;

import fr.torrovio.power.powers.PowerMist;
import fr.torrovio.util.PositionHelper;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_239;
import net.minecraft.class_3965;
import net.minecraft.class_3966;
import net.minecraft.class_638;
import net.minecraft.class_746;

/**
 * The Mist, Peek-a-Boo, Clyde Mardon, Mark Mardon and Deathbolt, and the rules they rest on.
 */
class PowersTest extends ConsoleTest {

    @Test
    void mistSublimatesUntilThePlayerFliesThroughWallsAndProjectilesWhileItsSmokePoisonsOthers() {
        // Three scrolls reach level 3 before the bear is summoned two blocks east. Two more
        // scrolls both read Level 4, so the amount stops there. The ice ball is dropped above the
        // player, and the stone at z 2 forms a two-high wall across the run.
        String out = play("/power give mist", "hold 1", "scroll 1", "scroll 1", "scroll 1", "summon minecraft:polar_bear 2.5 64 0.5", "tick 20", "entities", "world",
                "scroll 1", "scroll 1", "tick",
                "summon flash:ice_ball 0.5 66.2 0.5", "tick 10", "render", "render", "setblock 0 64 2 minecraft:stone", "setblock 0 65 2 minecraft:stone", "run 30", "player");

        assertEquals(List.of("Sublimation : Level 1", "Sublimation : Level 2", "Sublimation : Level 3", "Sublimation : Level 4", "Sublimation : Level 4"), lines(out, "[actionbar] "));
        assertTrue(lines(out, "[world] particles ").getFirst().contains("flash:toxic_smoke_"), out);
        // The Mist's own smoke poisons others: only a target with the Mist is immune.
        assertTrue(last(out, "[entity] #3 ").contains("effect minecraft:poison"), out);
        List<String> renders = lines(out, "[render] minecraft:player #2: ");
        // The particle total halves between two renders in a row, from 288 to 144.
        assertTrue(renders.get(0).endsWith("=288") && renders.get(1).endsWith("=144"), out);
        assertEquals("allowFlying true flying true invulnerable true flySpeed 0.032", last(out, "[player] abilities "));
        String player = last(out, "[player] #2 ");
        // At the top level the ice ball neither hurts nor slows the player, and z above 3 shows
        // the run went through the wall at z 2.
        assertTrue(player.contains("health 20.0/20.0") && !player.contains("slowness"), out);
        assertTrue(position(player)[2] > 3, out);
    }

    @Test
    void peekABooTeleportsToTheBlockLookedAtFarAwayAndStaysOnAMiss() {
        // The stone at z 100 is hit first. Looking straight up then misses, and yaw 180 with pitch
        // 2 aims down at the floor toward -z.
        String out = play("/power give peek_a_boo", "setblock 0 65 100 minecraft:stone", "key 1", "player", "world", "look 0 -90", "key 1", "player", "tick 20", "look 180 2", "key 1", "player");

        List<String> players = lines(out, "[player] #2 ");
        double[] side = position(players.get(0)), missed = position(players.get(1)), top = position(players.get(2));
        assertEquals(0.5, side[0], 0.01);
        assertEquals(99.5, side[2], 0.01);
        // The landing is beside the struck face, at z 99.5 and between y 65 and 65.62.
        assertTrue(side[1] > 65 && side[1] < 65.62, out);
        assertEquals(99.5, missed[2], 0.01);
        assertEquals(64, top[1], 0.01);
        // The eye sits 1.62 above the floor, so at pitch 2 the ray meets y 64 after 1.62 / tan 2°
        // ≈ 46.4 blocks, which gives z ≈ 53.1.
        assertEquals(99.5 - 1.62 / Math.tan(Math.toRadians(2)), top[2], 0.02);
        // Only two sounds are heard, so the miss while looking up makes none.
        assertEquals(List.of("minecraft:entity.enderman.teleport at 0 65 99", "minecraft:entity.enderman.teleport at 0 64 53"), lines(out, "[sound] "));
        assertTrue(lines(out, "[world] particles ").getFirst().contains("flash:teleport_"), out);
    }

    @Test
    void clydeMardonBringsRainThenThunderAndTogglesRisingSmoke() {
        // Each world line samples the particles. Sample 1 comes before key 2 turns the smoke on,
        // samples 2 and 3 come while it is on, and samples 4 and 5 come after it is turned off.
        String out = play("/power give clyde_mardon", "hold 1", "scroll 1", "tick", "world", "scroll 1", "tick", "world", "release 1",
                "key 2", "tick 3", "world", "tick 3", "world", "key 2", "world", "tick 3", "world");

        assertEquals(List.of("Weather : Rain", "Weather : Thunder"), lines(out, "[actionbar] "));
        assertEquals(List.of("true, thundering false, tick rate 20.0", "true, thundering true, tick rate 20.0"), lines(out, "[world] raining ").subList(0, 2));
        List<String> particles = lines(out, "[world] particles ");
        assertEquals("{}", particles.get(1));
        assertTrue(particles.get(2).contains("minecraft:campfire_cosy_smoke") || particles.get(2).contains("minecraft:campfire_signal_smoke"), out);
        // The total grows while the smoke is on, then stays the same once it is off.
        assertTrue(count(particles.get(3)) > count(particles.get(2)), out);
        assertEquals(particles.get(4), particles.get(5));
    }

    @Test
    void markMardonBringsRainStrikesLightningWithinThirtyBlocksAndThrowsAnIceBall() {
        // The first key 2 aims at stone 40 blocks away and the second at stone 20 away. Key 3 then
        // faces the bear.
        String out = play("/power give mark_mardon", "hold 1", "scroll 1", "tick", "release 1", "world", "setblock 0 65 40 minecraft:stone", "key 2",
                "setblock 0 65 20 minecraft:stone", "key 2", "summon minecraft:polar_bear 0.5 64 3.5", "look 0 20", "key 3", "tick 3", "entities");

        assertEquals("Weather : Rain", last(out, "[actionbar] "));
        assertEquals("true, thundering false, tick rate 20.0", last(out, "[world] raining "));
        List<String> entities = lines(out, "[entity] ");
        // Only one bolt appears, for the stone at z 20, and it lands just before the face at eye
        // height (z 19.50, y 65.62).
        assertEquals(List.of("#3 minecraft:lightning_bolt at (0.50, 65.62, 19.50)"), entities.stream().filter(e -> e.contains("lightning_bolt")).toList());
        String bear = entities.stream().filter(e -> e.contains("polar_bear")).findFirst().orElseThrow();
        // The ice ball takes 5 of the bear's 30 health and slows it.
        assertTrue(bear.contains("health 25.0/30.0") && bear.contains("effect minecraft:slowness"), out);
    }

    @Test
    void deathboltPlasmaEyesBurnTheBlockOrEntityLookedAtUntilTurnedOff() {
        // Key 1 turns the eyes on toward the stone at z 10, and the second key 1 turns them off.
        // The fire block is cleared before the last ticks, so it must not come back.
        String out = play("/power give deathbolt", "setblock 0 65 10 minecraft:stone", "key 1", "block 0 65 9", "render", "summon minecraft:polar_bear 0.5 64 3.5",
                "look 0 20", "tick", "entities", "key 1", "look 0 0", "setblock 0 65 9 minecraft:air", "tick 3", "block 0 65 9", "render");

        // The fire is placed at z 9, in front of the face that was hit.
        assertEquals(List.of("0 65 9 minecraft:fire", "0 65 9 minecraft:air"), lines(out, "[block] "));
        List<String> renders = lines(out, "[render] minecraft:player #2: ");
        assertTrue(renders.get(0).endsWith(", lightning=96") && !renders.get(1).contains("lightning"), out);
        assertTrue(last(out, "[entity] #3 ").contains("on fire"), out);
    }

    @Test
    void mistAndMardonLevelsStayWithinTheirBoundsAndTheWeatherFollowsTheAmount() {
        PowerMist mist = new PowerMist();
        mist.setAmount(7);
        // setAmount clamps to the range from 0 to MAX_AMOUNT.
        assertEquals(PowerMist.MAX_AMOUNT, mist.getAmount());
        mist.setAmount(-2);
        assertEquals(0, mist.getAmount());

        // Scrolling down from the start reads Clear. Three scrolls up read Rain, Thunder, then
        // Thunder again, so Thunder is the top, and one scroll down returns to Rain.
        String out = play("/power give clyde_mardon", "hold 1", "scroll -1", "tick", "world", "scroll 1", "scroll 1", "scroll 1", "tick", "world", "scroll -1", "tick", "world");
        assertEquals(List.of("Weather : Clear", "Weather : Rain", "Weather : Thunder", "Weather : Thunder", "Weather : Rain"), lines(out, "[actionbar] "));
        assertEquals(List.of("false, thundering false, tick rate 20.0", "true, thundering true, tick rate 20.0", "true, thundering false, tick rate 20.0"),
                lines(out, "[world] raining "));
    }

    /**
     * The same run as the first Mist test, stopped at level 3.
     */
    @Test
    void mistBelowTheTopLevelIsHitAndStoppedLikeAnyone() {
        String out = play("/power give mist", "hold 1", "scroll 1", "scroll 1", "scroll 1", "tick", "summon flash:ice_ball 0.5 66.2 0.5", "tick 10",
                "setblock 0 64 2 minecraft:stone", "setblock 0 65 2 minecraft:stone", "run 30", "player");

        String player = last(out, "[player] #2 ");
        // Below the top level, the ice ball hurts and slows, the wall at z 2 stops the run, and
        // flying stays off.
        assertTrue(!player.contains("health 20.0/20.0") && player.contains("slowness"), out);
        assertTrue(position(player)[2] < 2, out);
        assertEquals("allowFlying false flying false invulnerable false flySpeed 0.050", last(out, "[player] abilities "));
    }

    @Test
    void lookingTargetIsTheNearerOfEntityAndBlockWithinRangeElseAMiss() {
        // The player at (0.5, 64, 0.5) looks down at pitch 20, the bear stands at z 3.5, and a
        // block stands behind it at z 4.
        class_638 world = new class_638(new HashMap<>());
        class_746 player = new class_746(world, new GameProfile(UUID.randomUUID(), "Barry"));
        player.method_5808(0.5, 64, 0.5, 0, 20);
        world.method_8649(player);
        class_1297 bear = class_1299.field_6042.method_5883(world);
        bear.method_5808(0.5, 64, 3.5, 0, 0);
        world.method_8649(bear);
        world.method_8501(new class_2338(0, 64, 4), class_2246.field_10540.method_9564());

        assertSame(bear, ((class_3966) PositionHelper.getLookingTarget(player, world)).method_17782());

        // A block at z 2 now lies nearer than the bear, so a block hit is returned.
        world.method_8501(new class_2338(0, 64, 2), class_2246.field_10540.method_9564());
        assertEquals(new class_2338(0, 64, 2), ((class_3965) PositionHelper.getLookingTarget(player, world)).method_17777());

        // Turning to yaw 180 with pitch 0 faces -z at eye height, so the blocks are placed at y
        // 65.
        player.method_5808(0.5, 64, 0.5, 180, 0);
        world.method_8501(new class_2338(0, 65, -6), class_2246.field_10540.method_9564());
        assertEquals(4.5, player.method_55754());
        // The face of the block at z -6 lies 5.5 blocks from the eye at z 0.5, beyond the 4.5
        // range, so the result is a miss.
        assertEquals(class_239.class_240.field_1333, PositionHelper.getLookingTarget(player, world).method_17783());
        world.method_8501(new class_2338(0, 65, -4), class_2246.field_10540.method_9564());
        // The face of the block at z -4 lies 3.5 blocks away, within range.
        assertEquals(new class_2338(0, 65, -4), ((class_3965) PositionHelper.getLookingTarget(player, world)).method_17777());
    }

    private static double[] position(String line) {
        // The pattern reads the three numbers after "at (" and fails the test when a line has
        // none.
        Matcher matcher = Pattern.compile("at \\(([-\\d.]+), ([-\\d.]+), ([-\\d.]+)\\)").matcher(line);
        assertTrue(matcher.find(), line);
        return new double[]{Double.parseDouble(matcher.group(1)), Double.parseDouble(matcher.group(2)), Double.parseDouble(matcher.group(3))};
    }

    private static int count(String particles) {
        // Adds every "=N" count on a particle line, across all particle types.
        return Pattern.compile("=(\\d+)").matcher(particles).results().mapToInt(result -> Integer.parseInt(result.group(1))).sum();
    }
}

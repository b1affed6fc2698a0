/*
 * Tests the Allen and Negative Speed Force through console scripts run by play, and reads the
 * printed output by prefix. script and times build long scripts from repeated lines, and lightning
 * pulls the lightning count from each render line. Two tests reach through Launcher.lastLoader()
 * into the latest run: one renders a second player object, and the other reads the static trail
 * map. A last test checks LightningSegment's fade without any run.
 */
package fr.torrovio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import org.junit.jupiter.api.Test;

import fr.torrovio.util.LightningSegment;
import net.fabricmc.loader.Launcher;

/**
 * The Allen and Negative Speed Force (speed and time scrolls, phasing, fluid walk, km/h readout,
 * lightning drawing).
 */
class SpeedForceTest extends ConsoleTest {

    /**
     * Console lines from strings and lists of strings, in order.
     */
    private static String[] script(Object... parts) {
        // Flattens strings and lists of strings in their given order. Any other part type fails
        // its cast.
        List<String> all = new ArrayList<>();
        for (Object part : parts) {
            if (part instanceof List<?> list) list.forEach(line -> all.add((String) line));
            else all.add((String) part);
        }
        return all.toArray(String[]::new);
    }

    private static List<String> times(int count, String line) {
        return Collections.nCopies(count, line);
    }

    /**
     * Takes the number after "lightning=", whose ten characters are skipped, so every render line
     * in these runs must carry that field.
     */
    private static List<Integer> lightning(String out) {
        return lines(out, "[render] ").stream().map(l -> Integer.parseInt(l.substring(l.indexOf("lightning=") + 10))).toList();
    }

    @Test
    void newUserSetsSpeedAndTimePhasesThroughAWallAndSeesTheReadout() {
        // Three speed scrolls, one time scroll down to 19.0, a two-high wall at z 2, and key 3
        // before the run. After that, giving Negative lets a render show its lightning.
        String out = play(script("/power give allen_speed_force", "hold 1", times(3, "scroll 1"), "tick", "release 1", "player",
                "hold 2", "scroll -1", "tick", "release 2", "world", "setblock 0 64 2 stone", "setblock 0 65 2 stone", "key 3",
                "run 10", "player", "/power give negative_speed_force", "render"));

        List<String> bar = lines(out, "[actionbar] ");
        assertEquals(List.of("Speed : Level 1", "Speed : Level 2", "Speed : Level 3", "Time : 19.0"), bar.subList(0, 4));
        // At level 3 speed reads 0.400, and attack damage stays at 4.500.
        assertTrue(lines(out, "[player] movement ").contains("speed 0.400, attack damage 4.500, block interaction range 4.500"), out);
        assertTrue(out.contains("flySpeed 0.080"), out);
        assertTrue(last(out, "[world] raining ").endsWith("tick rate 19.0"), out);
        // The readout matches 0.4 blocks per tick × 20 ticks × 3.6 = 28.8. The extra digits come
        // from the speed being a float.
        assertTrue(bar.contains("28.800000429153442 Km/h"), out);
        // Ending at z 4.5 shows the run passed the wall at z 2.
        assertTrue(last(out, "[player] #2 ").startsWith("minecraft:player at (0.50, 64.00, 4.50)"), out);
        assertEquals(List.of(48), lightning(out));
    }

    @Test
    void speedStopsAtZeroAndTheMaximumTimeAtTwentyAndZeroAndAttackDamageFollowsSpeed() {
        // Level 0 stays 0, and its run at 7.2 km/h shows no readout.
        String out = play("/power give allen_speed_force", "hold 1", "scroll -1", "tick", "player", "run 3", "scroll 1", "tick 2");
        // Scrolling down from level 0 still reads Level 0.
        assertEquals(List.of("Speed : Level 0", "Speed : Level 1"), lines(out, "[actionbar] "));
        assertTrue(last(out, "[player] movement ").startsWith("speed 0.100, attack damage 4.500"), out);

        out = play(script("/power give allen_speed_force", "hold 1", times(20, "scroll 1"), "tick", "player", "run 1", "release 1",
                "hold 2", "scroll 1", "tick", times(21, "scroll -1"), "tick", "world"));
        // Twenty scrolls on Allen read Level 18 three times, so 18 is its top.
        assertEquals(3, Collections.frequency(lines(out, "[actionbar] "), "Speed : Level 18"), out);
        // Speed 0.1 + 0.1 × 18 = 1.9. Attack damage is 4.5 × 1.9 = 8.55 at level 18, while at
        // levels 0 and 3 it stays 4.5.
        assertTrue(last(out, "[player] movement ").startsWith("speed 1.900, attack damage 8.550"), out);
        // 1.9 as a float × 72 gives just under 136.8, so the readout begins 136.7.
        assertTrue(out.contains("[actionbar] 136.7"), out);
        List<String> time = lines(out, "[actionbar] Time : ");
        // Scrolling time up from 20 stays at 20.0. Twenty-one scrolls down reach 0.0 and stay
        // there.
        assertEquals(List.of("20.0", "19.0"), time.subList(0, 2));
        assertEquals(List.of("1.0", "0.0", "0.0"), time.subList(time.size() - 3, time.size()));
        assertTrue(last(out, "[world] raining ").endsWith("tick rate 0.0"), out);

        out = play(script("/power give negative_speed_force", "hold 1", times(22, "scroll 1"), "tick", "player"));
        assertEquals("Speed : Level 20", last(out, "[actionbar] "));
        // Negative stops at level 20: 22 scrolls give speed 2.1 and attack damage 4.5 × 2.1 =
        // 9.45.
        assertTrue(last(out, "[player] movement ").startsWith("speed 2.100, attack damage 9.450"), out);
    }

    @Test
    void phasingPassesWallsAndProjectilesButTheFloorHoldsUnlessSneaking() {
        // Runs the same script without phasing and with it. The unphased run uses a plain tick
        // where the phased one presses key 3.
        for (boolean phasing : new boolean[]{false, true}) {
            String out = play("/power give allen_speed_force", phasing ? "key 3" : "tick", "summon flash:ice_ball 0.5 66.2 0.5", "tick 5",
                    "entities", "tick 20", "entities", "setblock 0 64 3 stone", "setblock 0 65 3 stone", "run 60", "player", "sneak on",
                    "tick 10", "player");
            List<String> player = lines(out, "[entity] #2 ");
            List<String> positions = lines(out, "[player] #2 minecraft:player at ");
            if (phasing) {
                // When phased, the ice ball does no harm. Entity #3 shows in only one of the two
                // listings, and the run ends at z 6.5, past the wall at z 3.
                assertTrue(player.get(1).endsWith("health 20.0/20.0"), out);
                assertEquals(1, lines(out, "[entity] #3 ").size(), out);
                assertTrue(positions.get(0).startsWith("(0.50, 64.00, 6.50)"), out);
                // Sneaking while phased drops the player below y 64.
                assertFalse(positions.get(1).startsWith("(0.50, 64.00"), out);
            } else {
                assertTrue(player.get(0).contains("health 15.0/20.0, effect minecraft:slowness"), out);
                // Without phasing, the ball takes 5 health and slows the player, and the wall
                // stops the run at z 2.70.
                assertTrue(positions.get(1).startsWith("(0.50, 64.00, 2.70)"), out);
            }
        }
    }

    @Test
    void onlyRunnersAboveOneHundredKilometresAnHourCrossWater() {
        // Level 12 runs at 1.3 × 72 = 93.6 km/h and level 13 at 1.4 × 72 = 100.8 km/h. The water
        // fills the floor from z 1 to z 12, and only level 13 keeps y 64.
        for (int level : new int[]{12, 13}) {
            List<String> water = new ArrayList<>();
            for (int z = 1; z <= 12; z++) water.add("setblock 0 63 " + z + " water");
            String out = play(script("/power give allen_speed_force", "hold 1", times(level, "scroll 1"), "tick", "release 1", water,
                    "run 5", "player"));
            assertEquals(level == 13, last(out, "[player] #2 minecraft:player at ").startsWith("(0.50, 64.00, "), out);
        }
    }

    @Test
    void lightningIsDrawnWhenFastOrAskedForAndNegativeAlwaysDrawsItsEyes() throws Exception {
        // Nine time scrolls down give 11.0, and one more gives 10.0. Only the second render of
        // each pair is checked.
        List<Integer> time = lightning(play(script("/power give allen_speed_force", "hold 2", times(9, "scroll -1"), "tick",
                "render", "render", "scroll -1", "tick", "render", "render")));
        assertEquals(0, time.get(1));
        assertTrue(time.get(3) > 0, time.toString());

        // Level 3 runs at 28.8 km/h and level 5 at 43.2 km/h, and only level 5 draws lightning
        // after the run.
        for (int level : new int[]{3, 5}) {
            List<Integer> running = lightning(play(script("/power give allen_speed_force", "hold 1", times(level, "scroll 1"), "tick",
                    "release 1", "render", "render", "run 3", "render", "render")));
            assertEquals(0, running.get(1));
            assertEquals(level == 5, running.get(3) > 0, running.toString());
        }

        // The first true flag draws lightning on the second render even without a run.
        List<Integer> flag = lightning(play("/power create speed_force glow red 18 true false", "/power give glow", "render", "render"));
        assertEquals(0, flag.get(0));
        assertTrue(flag.get(1) > 0, flag.toString());
        List<Integer> negative = lightning(play("/power give negative_speed_force", "render", "render"));
        // Negative starts at 48 and grows on the next render.
        assertEquals(48, negative.get(0));
        assertTrue(negative.get(1) > 48, negative.toString());

        // Another player on this client (the host has one, so it is made here) is drawn without this client's power.
        ClassLoader loader = Launcher.lastLoader();
        Object client = loader.loadClass("net.minecraft.Host").getField("client").get(null);
        Object world = client.getClass().getField("world").get(client);
        Class<?> profile = loader.loadClass("com.mojang.authlib.GameProfile");
        // Builds a second player in the latest run's world and renders only it to a separate
        // stream, so the check sees just that player's lines.
        Object other = loader.loadClass("net.minecraft.class_746").getConstructor(world.getClass(), profile)
                .newInstance(world, profile.getConstructor(UUID.class, String.class).newInstance(UUID.randomUUID(), "Other"));
        Object dispatcher = client.getClass().getMethod("method_1561").invoke(client);
        ByteArrayOutputStream drawn = new ByteArrayOutputStream();
        dispatcher.getClass().getMethod("renderFrame", List.class, PrintStream.class).invoke(dispatcher, List.of(other), new PrintStream(drawn));
        assertTrue(drawn.toString().contains("=288") && !drawn.toString().contains("lightning"), drawn.toString());
    }

    @Test
    void trailCountFollowsTheSpeed() throws Exception {
        // Level (below 0: no run) and trails, for the km/h left after a run: 0, 0, 3.9, 23.6, 74.7, 121.9 and 161.2,
        // lightning always on but at -1, where the effect is off and every slot (8) is parked at the body.
        int[][] cases = {{-2, 3}, {-1, 8}, {0, 1}, {5, 2}, {18, 4}, {30, 5}, {40, 6}};
        for (int[] levelAndTrails : cases) {
            int level = levelAndTrails[0];
            // Level -1 creates the power with the lightning flag false. Every other case keeps it
            // true, and negative levels get no scrolls and no run.
            play(script("/power create speed_force racer red 40 " + (level != -1) + " false", "/power give racer", "hold 1",
                    times(Math.max(level, 0), "scroll 1"), "tick", "release 1", level < 0 ? "tick" : "run 5", "render"));
            // The map is private and static, so it is opened by reflection after the run. Its
            // first value holds the trail slots.
            Field field = Launcher.lastLoader().loadClass("net.minecraft.class_1007").getDeclaredField("LAST_TRAIL_POSITIONS");
            field.setAccessible(true);
            Object[] positions = (Object[]) ((Map<?, ?>) field.get(null)).values().iterator().next();
            // Only filled slots count as trails.
            assertEquals(levelAndTrails[1], Arrays.stream(positions).filter(Objects::nonNull).count(), "level " + level);
        }
    }

    @Test
    void lightningSegmentFadesOverItsLife() {
        // The segment starts at 1000 and lives 400. Opacity falls in a line: 1 − (1200 − 1000) /
        // 400 = 0.5.
        LightningSegment segment = new LightningSegment(1000, 400, 0, 0, 0, 1, 1, 1);
        assertEquals(1f, segment.getOpacity(1000));
        assertEquals(0.5f, segment.getOpacity(1200), 1e-6);
        assertEquals(0f, segment.getOpacity(1600));
        assertFalse(segment.isExpired(1399));
        // The segment expires at exactly 1000 + 400, not one tick before.
        assertTrue(segment.isExpired(1400));
        // A zero-length life gives opacity 0 even at its start.
        assertEquals(0f, new LightningSegment(1000, 0, 0, 0, 0, 1, 1, 1).getOpacity(1000));
    }
}

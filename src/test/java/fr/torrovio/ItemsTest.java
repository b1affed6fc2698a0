/*
 * Drives the game through ConsoleTest's play with scripted console lines and checks the printed
 * output, picking lines out by their bracket prefix. A few tests call the code directly instead: a
 * stub world that records spawned particles, ColorHelper, and the guns' repair check. Each play
 * starts a fresh run, so within one test the player is #2 and the first summoned entity is #3.
 */
package fr.torrovio;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;

import fr.torrovio.item.ItemCaptainColdGun;
import fr.torrovio.item.ItemGoldenGliderGun;
import fr.torrovio.item.ItemHeatWaveGun;
import fr.torrovio.item.ItemPiedPipperGantlet;
import fr.torrovio.particle.ModParticle;
import fr.torrovio.util.ColorHelper;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2394;
import net.minecraft.class_2680;

/**
 * The creative tab, the suits, the four guns and their particles' actions, and the
 * ice sheet; then the particle disc, getRGB, the guns' repair material and wear, and the caster rule.
 */
class ItemsTest extends ConsoleTest {
    /**
     * The order matches the guns and materials arrays in the repair test, and each entry labels an
     * assertion with that gun's id.
     */
    private static final String[] GUNS = {"heat_wave_gun", "captain_cold_gun", "golden_glider_gun", "pied_pipper_gantlet"};

    @Test
    void creativeTabListsTheTwelveItemsInInitOrder() {
        String out = play("creative");

        // The whole list is compared as one string, so adding, removing or reordering an item
        // breaks this test.
        assertEquals("flash:flash_season1 (itemGroup.flash_season1): flash:flash_helmet, flash:flash_chestplate, flash:flash_leggings, "
                + "flash:flash_boots, flash:reverse_flash_helmet, flash:reverse_flash_chestplate, flash:reverse_flash_leggings, "
                + "flash:reverse_flash_boots, flash:heat_wave_gun, flash:captain_cold_gun, flash:golden_glider_gun, flash:pied_pipper_gantlet",
                last(out, "[creative] "));
    }

    @Test
    void wornSuitPiecesAreDrawnBySlotAndHideTheMatchingPlayerLayers() {
        // Each equipment change is followed by two renders. Frames 2 and 4 are not checked,
        // because the hidden layers only apply from the frame after a change.
        String out = play("give flash:flash_helmet head", "give flash:reverse_flash_chestplate chest", "give flash:flash_boots feet", "render", "render",
                "give minecraft:air feet", "give flash:reverse_flash_leggings legs", "render", "render",
                "give minecraft:air legs", "render", "render");
        List<String> frames = lines(out, "[render] ");

        // Helmet 2 cuboids, chestplate 6 (body and arms), boots 4, leggings 4; 24 vertices a cuboid.
        assertEquals(layers(288, 144, 144), frames.get(0));
        // Hat, jacket, both sleeves and both pants hidden from the next frame on.
        assertEquals(layers(144, 144, 144), frames.get(1));
        // With the boots off and leggings on, flash keeps only the helmet's 2 cuboids (48) and
        // reverse flash has chestplate plus leggings, 10 cuboids (240). Two frames later the
        // player's 192 is 8 cuboids, because the pants are back.
        assertEquals(layers(144, 48, 240), frames.get(3));
        // Without leggings or boots the pants come back.
        assertEquals(layers(192, 48, 144), frames.get(5));
    }

    /**
     * Builds the expected render line for entity #2: vertex counts for the player skin, the flash
     * suit texture and the reverse flash suit texture, in that order.
     */
    private static String layers(int player, int flash, int reverseFlash) {
        return "minecraft:player #2: entity_translucent(minecraft:textures/entity/player/wide/kai.png)=" + player
                + ", armor_cutout_no_cull(flash:textures/models/armor/flash_suit.png)=" + flash
                + ", armor_cutout_no_cull(flash:textures/models/armor/reverse_flash_suit.png)=" + reverseFlash;
    }

    @Test
    void heatWaveGunThrowsAFireBallAndItsFireParticlesSetTheTargetOnFire() {
        // The player stands at (0.5, 64, 0.5) between bears 3 blocks away on either side along z.
        // The first use, after look 180 20, hits the bear at z -3.5; the second looks down ahead.
        String out = play("summon minecraft:polar_bear 0.5 64 3.5", "summon minecraft:polar_bear 0.5 64 -3.5", "give flash:heat_wave_gun",
                "look 180 20", "use", "tick 3", "entities", "tick 8", "entities", "tick", "entities",
                "look 0 50", "use", "tick 5", "block 0 64 1", "entities");
        // Each entities dump lists the player, both bears and the fire ball while it exists, so
        // the dumps start at indices 0, 4, 8 and 11.
        List<String> entities = lines(out, "[entity] ");

        // The bear behind is hit by the fire ball: 2 damage and set on fire.
        assertTrue(entities.get(2).startsWith("#5 minecraft:polar_bear at (0.50, 64.00, -3.50) health 28.0/30.0, on fire "), entities.get(2));
        assertTrue(entities.get(3).startsWith("#7 flash:fire_ball"), entities.get(3));
        // Still there after 11 ticks, gone at the 12th.
        assertTrue(entities.get(7).startsWith("#7 flash:fire_ball"), entities.get(7));
        assertTrue(entities.subList(8, 11).stream().noneMatch(line -> line.contains("fire_ball")), out);
        // Looking down, the fire ball lands short of the bear ahead and lights the top face it hits.
        assertEquals("0 64 1 minecraft:fire", last(out, "[block] "));
        assertEquals("#2 minecraft:player at (0.50, 64.00, 0.50) health 20.0/20.0, main hand flash:heat_wave_gun (damage 2)", entities.get(11));
        // Only the particles reach the bear ahead: hurt and on fire.
        String ahead = entities.get(12);
        // The particle damage isn't fixed here; the test only requires health below the bear's 30
        // maximum.
        assertTrue(ahead.startsWith("#3 minecraft:polar_bear") && ahead.contains("on fire") && health(ahead) < 30, ahead);
    }

    @Test
    void captainColdGunParticlesFreezeWaterAndLavaPutOutFireAndSlowTheTarget() {
        // Water, lava and fire sit at y 65, ahead at z 1, 2 and 3, with a second water block
        // behind the player at z -1 as a control.
        String out = play("summon minecraft:polar_bear 0.5 64 5.5", "setblock 0 65 1 minecraft:water", "setblock 0 65 2 minecraft:lava",
                "setblock 0 65 3 minecraft:fire", "setblock 0 65 -1 minecraft:water", "give flash:captain_cold_gun", "use", "tick 25",
                "block 0 65 1", "block 0 65 2", "block 0 65 3", "block 0 65 -1", "entities");

        // The untouched water behind the player shows that the particles only act along their own
        // path.
        assertEquals(List.of("0 65 1 minecraft:ice", "0 65 2 minecraft:obsidian", "0 65 3 minecraft:air", "0 65 -1 minecraft:water"),
                lines(out, "[block] "));
        // Two hits of 0.5 (one per hurt cooldown); slowness and freezing renewed while the particles lived.
        assertEquals("minecraft:polar_bear at (0.50, 64.00, 5.50) health 29.0/30.0, effect minecraft:slowness 95 ticks, amplifier 1, frozen 130",
                last(out, "[entity] #3 "));
    }

    @Test
    void goldenGliderGunParticlesHurtTheTarget() {
        String out = play("summon minecraft:polar_bear 0.5 64 3.5", "give flash:golden_glider_gun", "look 0 20", "use", "tick 5", "entities");

        assertEquals("minecraft:polar_bear at (0.50, 64.00, 3.50) health 29.5/30.0", last(out, "[entity] #3 "));
    }

    @Test
    void piedPiperGauntletParticlesBreakTheGlassTheyMeetAndSlowTheTarget() {
        String out = play("summon minecraft:polar_bear 0.5 64 4.5", "setblock 0 65 1 minecraft:white_stained_glass",
                "setblock 0 65 2 minecraft:white_stained_glass_pane", "setblock 0 65 3 minecraft:tinted_glass",
                "setblock 0 65 -1 minecraft:tinted_glass", "give flash:pied_pipper_gantlet", "use", "tick 10",
                "block 0 65 1", "block 0 65 2", "block 0 65 3", "block 0 65 -1", "entities");

        // All three glass kinds ahead break, while the tinted glass behind is kept, so what is
        // broken depends on where the particles go, not on the glass kind.
        assertEquals(List.of("0 65 1 minecraft:air", "0 65 2 minecraft:air", "0 65 3 minecraft:air", "0 65 -1 minecraft:tinted_glass"),
                lines(out, "[block] "));
        assertEquals("minecraft:polar_bear at (0.50, 64.00, 4.50) health 29.9/30.0, effect minecraft:slowness 1 ticks, amplifier 1, frozen 13",
                last(out, "[entity] #3 "));
    }

    @Test
    void iceSheetIsSetReadBackAndGivenAsAnItem() {
        // The neighbouring position is read to show that the sheet fills one block only; the
        // trailing space in the item check stops a longer id from matching.
        String out = play("setblock 2 64 2 flash:ice_sheet", "block 2 64 2", "block 2 64 3", "give flash:ice_sheet", "player");

        assertEquals(List.of("2 64 2 flash:ice_sheet", "2 64 3 minecraft:air"), lines(out, "[block] "));
        assertTrue(last(out, "[player] #2 ").contains("main hand flash:ice_sheet "), out);
    }

    @Test
    void spawnParticleAroundPointFillsADiscAndSkipsCellsThatAreNotAir() {
        // Radius 5: a 5 by 5 grid without its four corners; the stone at (11, 64, 20) punches out cell (1, 0).
        List<double[]> disc = spawnAround(5, 64.5, new class_2338(11, 64, 20));
        // Keeps each offset with squared distance up to 5, which is 21 of the 25 cells once the
        // four corners (2²+2²=8) drop out; removing the stone cell (1, 0) leaves 20.
        Set<String> expected = new TreeSet<>();
        for (int cx = -2; cx <= 2; cx++) {
            for (int cz = -2; cz <= 2; cz++) {
                if (cx * cx + cz * cz <= 5 && !(cx == 1 && cz == 0)) expected.add(cx + "," + cz);
            }
        }
        assertEquals(20, disc.size());
        assertEquals(expected, cells(disc));
        for (double[] particle : disc) {
            assertTrue(particle[1] >= 64 && particle[1] < 65, "jittered by at most half a block");
            assertArrayEquals(new double[]{0, 0.07, 0}, new double[]{particle[3], particle[4], particle[5]});
        }

        // Radius 4: the truncated offsets visit the centre row and column twice, 16 particles on 9 cells.
        List<double[]> even = spawnAround(4, 64.5, null);
        assertEquals(16, even.size());
        assertEquals(9, cells(even).size());

        // Inside the stone floor, or with no radius, nothing is spawned.
        assertTrue(spawnAround(5, 63.5, null).isEmpty());
        assertTrue(spawnAround(0, 64.5, null).isEmpty());
    }

    private static List<double[]> spawnAround(int radius, double y, class_2338 stone) {
        Map<class_2338, class_2680> blocks = new HashMap<>();
        if (stone != null) blocks.put(stone, class_2246.STONE.method_9564());
        List<double[]> added = new ArrayList<>();
        // A stub world built from the given block map. Its method_8406 override records each
        // call's position and velocity instead of spawning, so the test sees exactly what
        // spawnParticleAroundPoint asked for.
        class_1937 world = new class_1937(true, blocks) {
            @Override
            public void method_8406(class_2394 parameters, double x, double y, double z, double vx, double vy, double vz) {
                added.add(new double[]{x, y, z, vx, vy, vz});
            }
        };
        ModParticle.spawnParticleAroundPoint(radius, world, 10.5, y, 20.5);
        return added;
    }

    private static Set<String> cells(List<double[]> particles) {
        // Rounds each particle's x and z offset from the centre (10.5, 20.5), so x 11.6 gives 1.
        // The TreeSet merges repeats, which is how 16 particles count as only 9 cells.
        return particles.stream().map(p -> Math.round(p[0] - 10.5) + "," + Math.round(p[2] - 20.5)).collect(Collectors.toCollection(TreeSet::new));
    }

    @Test
    void getRGBReadsTheLowTwentyFourBitsAsFractions() {
        assertArrayEquals(new float[]{1f, 128 / 255f, 0f}, ColorHelper.getRGB(ColorHelper.ORANGE.getColor()));
        // The top byte 0xFF is ignored, and the next three bytes give 189, 54 and 193 out of 255.
        assertArrayEquals(new float[]{189 / 255f, 54 / 255f, 193 / 255f}, ColorHelper.getRGB(0xFFBD36C1));
    }

    @Test
    void eachGunIsRepairedByItsOwnMaterialOnly() {
        class_1792[] guns = {new ItemHeatWaveGun(), new ItemCaptainColdGun(), new ItemGoldenGliderGun(), new ItemPiedPipperGantlet()};
        // (i + 1) % 4 picks the next gun's material, wrapping index 3 to 0. In every pair that
        // material differs from the gun's own, so each false check is meaningful.
        class_1792[] materials = {class_1802.field_27022, class_1802.field_8620, class_1802.field_8494, class_1802.field_8620};
        for (int i = 0; i < guns.length; i++) {
            class_1799 gun = new class_1799(guns[i]);
            assertTrue(guns[i].method_7878(gun, new class_1799(materials[i])), GUNS[i]);
            assertFalse(guns[i].method_7878(gun, new class_1799(materials[(i + 1) % 4])), GUNS[i]);
            assertFalse(guns[i].method_7878(gun, null), GUNS[i]);
        }
    }

    @Test
    void eachGunStopsWearingAtDamage499AndTheHeatWaveGunStopsThrowing() {
        List<String> lines = new ArrayList<>();
        for (String gun : GUNS) {
            lines.add("give flash:" + gun);
            // Each gun is used 500 times, one more than the damage of 499 at which wear stops.
            lines.addAll(Stream.generate(() -> "use").limit(500).toList());
            lines.add("player");
        }
        lines.add("entities");
        String out = play(lines.toArray(String[]::new));

        List<String> players = lines(out, "[player] #2 ");
        for (int i = 0; i < GUNS.length; i++) {
            assertTrue(players.get(i).contains("main hand flash:" + GUNS[i] + " (damage 499) "), players.get(i));
        }
        // 500 uses give 499 fire balls, so the use made at damage 499 throws none.
        assertEquals(499, lines(out, "[entity] ").stream().filter(line -> line.contains("flash:fire_ball")).count());
    }

    @Test
    void particlesNeverActOnTheirCaster() {
        List<String> lines = new ArrayList<>();
        for (String gun : GUNS) {
            lines.addAll(List.of("give flash:" + gun, "use"));
        }
        // 21 ticks is one more than the 20-tick life ActionParticle gives each particle, so the
        // particles from all four guns are gone before the dump.
        lines.addAll(List.of("tick 21", "entities"));
        String out = play(lines.toArray(String[]::new));

        // The caster stands in every particle's reach and is the only living thing there.
        assertEquals("minecraft:player at (0.50, 64.00, 0.50) health 20.0/20.0, main hand flash:pied_pipper_gantlet (damage 1)",
                last(out, "[entity] #2 "));
    }

    private static float health(String entity) {
        // Takes the number between " health " and the slash, for example 28.0 from "health
        // 28.0/30.0".
        return Float.parseFloat(entity.replaceAll(".* health ([0-9.]+)/.*", "$1"));
    }
}

/*
 * Checks the power command through console scripts run by play, whose printed output is filtered
 * by line prefix, and checks the PowerManager lookups directly. OFFERED_POWERS is the one expected
 * list shared by the suggestion output and by getPowers, so both must keep the same order.
 */
package fr.torrovio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import fr.torrovio.power.Power;
import fr.torrovio.power.PowerManager;
import fr.torrovio.util.exception.MissPowerException;

/**
 * /power give and /power create from the console, and the PowerManager rules they rest on.
 */
class PowerCommandTest extends ConsoleTest {
    /**
     * Order counts here, since the list is compared with assertEquals. The four names in the last
     * test are found by name but are not in this list.
     */
    private static final List<String> OFFERED_POWERS = List.of("allen_speed_force", "negative_speed_force", "mist", "peek_a_boo",
            "clyde_mardon", "deathbolt", "rainbow_raider", "plastique", "girder", "mark_mardon");

    @Test
    void powerGiveOffersTheTenPowersAndTeachesTheClientTheMist() {
        // The scroll after the failed give of nobody still raises the level to 2, so an unknown
        // name leaves the Mist in place.
        String out = play("suggest /power give ", "/power give mist", "hold 1", "scroll 1", "tick",
                "/power give nobody", "scroll 1", "tick");

        assertEquals(OFFERED_POWERS, lines(out, "[suggest] "));
        assertTrue(out.contains("[chat] You now have the power : The Mist\n  • Sublimation : hold key 1 and scroll"), out);
        assertEquals("Unknown power : nobody", last(out, "[chat] [error] "));
        assertEquals(List.of("Sublimation : Level 1", "Sublimation : Level 2"), lines(out, "[actionbar] "));
    }

    @Test
    void powerCreateAddsASpeedForceThatIsOfferedAndGiven() {
        List<String> lines = new ArrayList<>(List.of("suggest /power create speed_force bolt ",
                "/power create speed_force bolt deep_blue 25 true false", "/power create speed_force bolt2 pink 5 true true",
                "suggest /power give ", "/power give bolt", "hold 1"));
        // Thirty scrolls on a power created at level 25: the 25th and the 30th both read Level 25,
        // so the level stops at the created value.
        for (int i = 0; i < 30; i++) {
            lines.add("scroll 1");
        }
        lines.add("tick");
        lines.add("player");
        String out = play(lines.toArray(String[]::new));

        // Nine colour names answer the first suggest; bolt2 is never offered, because its pink
        // colour is refused.
        List<String> suggested = new ArrayList<>(List.of("deep_blue", "white", "black", "purple", "red", "dark_red", "yellow", "orange", "green"));
        suggested.addAll(OFFERED_POWERS);
        suggested.add("bolt");
        assertEquals(suggested, lines(out, "[suggest] "));
        assertEquals("Unknown color : pink", last(out, "[chat] [error] "));
        assertTrue(out.contains("[chat] You now have the power : bolt\n  • Speed : hold key 1 and scroll"), out);
        List<String> levels = lines(out, "[actionbar] ");
        assertEquals(30, levels.size());
        assertEquals("Speed : Level 25", levels.get(24));
        assertEquals("Speed : Level 25", levels.getLast());
        // Level 25 reads 2.600, which matches 0.1 + 0.1 × 25.
        assertTrue(last(out, "[player] movement speed ").startsWith("2.600,"), out);
    }

    @Test
    void powerLookupsByIdAndNameAndTheirErrors() {
        // Id 0 returns null while an unknown id throws, and ids start at 1 with allen_speed_force.
        assertNull(PowerManager.getPowerById(0));
        assertEquals("allen_speed_force", PowerManager.getPowerById(1).getUnlocatedName());
        assertThrows(MissPowerException.class, () -> PowerManager.getPowerById(999));
        assertEquals(3, PowerManager.getPowerByName("mist").getId());
        assertThrows(MissPowerException.class, () -> PowerManager.getPowerByName("nobody"));
    }

    @Test
    void bannedPowersAreLeftOutOfGetPowersButStillFoundByName() {
        // Banned powers still resolve by name, and their id maps back to the same power.
        assertEquals(OFFERED_POWERS, PowerManager.getPowers().stream().map(Power::getUnlocatedName).toList());
        for (String banned : new String[]{"multiplex", "everyman", "firestorm", "blackout"}) {
            Power power = PowerManager.getPowerByName(banned);
            assertEquals(banned, PowerManager.getPowerById(power.getId()).getUnlocatedName());
        }
    }
}

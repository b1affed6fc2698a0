/*
 * Runs the program through ConsoleTest's play with console commands, then checks the printed
 * output. It also uses reflection through the loader from Launcher.lastLoader to check the state
 * the start left behind: mixins merged into five classes, three registry entries, a PhasePayload
 * receiver and three key bindings. The second test checks only the help text printed on a run with
 * no commands.
 */
package fr.torrovio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.transformer.meta.MixinMerged;

import net.fabricmc.loader.Launcher;

/**
 * The start applies the mixins and makes the registrations, and a joining player
 * reads the help text.
 */
class StartTest extends ConsoleTest {

    @Test
    void startAppliesTheFiveMixinsAndRegistersTheContent() throws Exception {
        String out = play("creative", "setblock 2 64 2 flash:ice_sheet", "block 2 64 2", "summon flash:multiplex_clone 0.5 64 3.5", "suggest /power ");

        ClassLoader loader = Launcher.lastLoader();
        for (String target : new String[]{"net.minecraft.class_1657", "net.minecraft.class_1309", "net.minecraft.class_4970$class_4971",
                "net.minecraft.class_312", "net.minecraft.class_1007"}) {
            // Mixin marks each method it merges into a target with MixinMerged, so one such method
            // shows the mixin reached that class; the class name is the failure message.
            assertTrue(Arrays.stream(loader.loadClass(target).getDeclaredMethods()).anyMatch(m -> m.isAnnotationPresent(MixinMerged.class)), target);
        }
        assertTrue(last(out, "[creative] ").startsWith("flash:flash_season1"));
        assertEquals("2 64 2 flash:ice_sheet", last(out, "[block] "));
        assertTrue(last(out, "[host] Summoned ").contains("flash:multiplex_clone"));
        // The suggestions must come in this order, give before create.
        assertEquals(List.of("give", "create"), lines(out, "[suggest] "));

        Class<?> identifier = loader.loadClass("net.minecraft.class_2960");
        Method id = identifier.getMethod("method_12829", String.class);
        Method get = loader.loadClass("net.minecraft.class_2378").getMethod("method_10223", identifier);
        Class<?> registries = loader.loadClass("net.minecraft.class_7923");
        // Each check makes a class_2960 from the id with the static method_12829, passes it to
        // method_10223 on a static field of class_7923, and needs a non-null result.
        assertNotNull(get.invoke(registries.getField("field_41174").get(null), id.invoke(null, "flash:rainbow_raider")));
        assertNotNull(get.invoke(registries.getField("field_41180").get(null), id.invoke(null, "flash:fire_11")));
        assertNotNull(get.invoke(registries.getField("field_41178").get(null), id.invoke(null, "flash:ice_sheet")));
        Class<?> payloads = loader.loadClass("net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking");
        Object phase = loader.loadClass("fr.torrovio.networking.speedforce.PhasePayload").getField("ID").get(null);
        // getMethod matches parameter types exactly, so the ID's runtime class must be the one
        // hasReceiver declares.
        assertTrue((Boolean) payloads.getMethod("hasReceiver", phase.getClass()).invoke(null, phase));
        // Every registerKeyBinding call adds to this list, so exactly three were made in this
        // loader.
        assertEquals(3, ((List<?>) loader.loadClass("net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper").getMethod("bindings").invoke(null)).size());
    }

    @Test
    void joiningPlayerReadsTheHelpText() {
        String out = play();
        assertTrue(out.contains("[chat] The Flash Season 1 Core Info"), out);
        assertTrue(out.contains("/power give [power]") && out.contains("/power create [power] [parameters]"), out);
    }
}

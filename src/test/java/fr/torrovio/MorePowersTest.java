package fr.torrovio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.fabricmc.loader.Launcher;

/**
 * Rainbow Raider, Plastique, Girder, Multiplex and Everyman, then the fuse and clone rules.
 */
class MorePowersTest extends ConsoleTest {

    /**
     * Calls a public method by name on the latest run's object (the only method of that name and arity).
     */
    private static Object call(Object target, String method, Object... args) throws Exception {
        Class<?> type = target instanceof Class<?> c ? c : target.getClass();
        for (var m : type.getMethods()) {
            if (m.getName().equals(method) && m.getParameterCount() == args.length) return m.invoke(target instanceof Class ? null : target, args);
        }
        throw new NoSuchMethodException(method);
    }

    /**
     * The entity with this id in the latest run's server world.
     */
    private static Object entity(int id) throws Exception {
        Object player = Launcher.lastLoader().loadClass("net.minecraft.Host").getField("player").get(null);
        return call(call(player, "method_37908"), "method_8469", id);
    }

    @Test
    void rainbowRaiderGivesTheEffectAndAPlayerUnderItAttacksWhatItLooksAt() throws Exception {
        String out = play("/power give rainbow_raider", "summon minecraft:polar_bear 0.5 64 3.5", "look 0 20", "key 1", "entities");
        assertEquals("minecraft:polar_bear at (0.50, 64.00, 3.50) health 30.0/30.0, effect flash:rainbow_raider 99 ticks, amplifier 1", last(out, "[entity] #3 "));

        // No console line puts the effect on the player: give it by code in that run, then let the run tick.
        ClassLoader loader = Launcher.lastLoader();
        Class<?> host = loader.loadClass("net.minecraft.Host");
        Object effect = loader.loadClass("net.minecraft.class_1293").getConstructor(loader.loadClass("net.minecraft.class_6880"), int.class, int.class)
                .newInstance(loader.loadClass("fr.torrovio.effects.ModEffects").getField("RAINBOW_RAIDER_EFFECT").get(null), 100, 1);
        call(entity(2), "method_6092", effect);
        call(host, "tick");
        assertEquals(29.0F, call(entity(3), "getHealth"));
        for (int i = 0; i < 10; i++) call(host, "tick");
        assertEquals(28.0F, call(entity(3), "getHealth"));
    }

    @Test
    void plastiqueBlowsTheArmedBlockAwayAfterTheFuse() {
        String out = play("/power give plastique", "look 0 60", "key 1", "tick 20", "world", "tick 99", "block 0 63 1", "tick", "block 0 63 1", "block 1 63 1", "player");
        assertTrue(last(out, "[world] particles ").contains("flash:explose_"), out);
        assertEquals(List.of("0 63 1 minecraft:stone", "0 63 1 minecraft:air", "1 63 1 minecraft:air"), lines(out, "[block] "));
        assertFalse(lines(out, "[player] #2").getLast().contains("health 20.0/20.0"), out);
    }

    @Test
    void girderSetsTheAttackDamageTo15() {
        String out = play("/power give girder", "tick", "player");
        assertTrue(last(out, "[player] movement").contains("attack damage 15.000"), out);
    }

    @Test
    void multiplexClonesFollowTheirOwnerAndAreDrawnWithItsSkin() throws Exception {
        String out = play("/power give multiplex", "key 1", "give flash:flash_helmet head", "look 90 0", "sneak on",
                "summon minecraft:polar_bear -1.5 64 3.5", "tick", "swing", "tick", "entities", "render");
        assertEquals("flash:multiplex_clone at (0.50, 64.00, 3.50) health 4.0/4.0, head flash:flash_helmet", last(out, "[entity] #3 "));
        assertEquals(true, call(entity(3), "method_5715"));
        // The bear stands 1.5 blocks ahead of the turned clone, out of reach of one still facing +z.
        String bear = last(out, "[entity] #5 ");
        assertTrue(bear.contains("health 25.5/30.0"), out);
        // The blow pushes the bear away from the clone, along the clone's look (-x).
        assertTrue(Double.parseDouble(bear.substring(bear.indexOf('(') + 1, bear.indexOf(','))) < -1.5, bear);
        String drawn = last(out, "[render] minecraft:player #2: ");
        assertTrue(drawn.contains("kai.png") && drawn.contains("flash_suit.png"), drawn);
        assertEquals(drawn, last(out, "[render] flash:multiplex_clone #3: "));
    }

    @Test
    void everymanTakesTheLookOfTheEntityLookedAtAndDropsIt() {
        String out = play("/power give everyman", "key 1", "summon minecraft:polar_bear 0.5 64 3.5", "look 0 20", "key 1", "render", "key 2", "render");
        assertEquals(List.of("No target", "tranform in : entity.minecraft.polar_bear"), lines(out, "[actionbar] "));
        List<String> drawn = lines(out, "[render] minecraft:player #2: ");
        assertTrue(drawn.get(0).contains("polar_bear.png"), drawn.get(0));
        assertFalse(drawn.get(1).contains("polar_bear.png"), drawn.get(1));
    }

    @Test
    void plastiqueFuseRestartsOnlyWhenTheChargeIsDropped() {
        // Block removed at 61 calls: the charge drops; re-armed, a second press mid-fuse, aimed at the sky, is ignored.
        String out = play("/power give plastique", "look 0 60", "key 1", "tick 60", "setblock 0 63 1 minecraft:air", "tick",
                "setblock 0 63 1 minecraft:stone", "key 1", "tick 58", "look 0 -30", "key 1", "tick 59", "block 1 63 1", "tick", "block 1 63 1");
        assertEquals(List.of("1 63 1 minecraft:stone", "1 63 1 minecraft:air"), lines(out, "[block] "));
    }

    @Test
    void multiplexKeepsThreeClonesAndACloneWithoutOwnerRemovesItself() {
        String out = play("/power give multiplex", "key 1", "key 1", "key 1", "key 1", "summon flash:multiplex_clone 0.5 64 8.5", "tick", "entities");
        List<String> clones = lines(out, "[entity] ").stream().filter(l -> l.contains("multiplex_clone")).toList();
        assertEquals(3, clones.size(), out);
        assertFalse(clones.toString().contains("#3 ") || clones.toString().contains("8.50"), out);
    }
}

/*
 * Registry of powers kept in one static list. Class initialization runs in source order. The
 * counter and list are set up first. Each constant then constructs its power, whose constructor
 * draws the next id, and registers it. Only after that does the static block call init. Lookups
 * scan the list by id or by unlocated name, and getPowers returns the list without four of the
 * powers.
 */
package fr.torrovio.power;

import fr.torrovio.power.powers.PowerBlackout;
import fr.torrovio.power.powers.PowerDeathbolt;
import fr.torrovio.power.powers.PowerEveryman;
import fr.torrovio.power.powers.PowerFirestorm;
import fr.torrovio.power.powers.PowerGirder;
import fr.torrovio.power.powers.PowerMist;
import fr.torrovio.power.powers.PowerMultiplex;
import fr.torrovio.power.powers.PowerPeekABoo;
import fr.torrovio.power.powers.PowerPlastique;
import fr.torrovio.power.powers.PowerRainbowRaider;
import fr.torrovio.power.powers.mardon.PowerClydeMardon;
import fr.torrovio.power.powers.mardon.PowerMarkMardon;
import fr.torrovio.power.powers.speedforce.PowerAllenSpeedForce;
import fr.torrovio.power.powers.speedforce.PowerNegativeSpeedForce;
import fr.torrovio.util.exception.MissPowerException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class PowerManager {

    /**
     * Starts at 1, in line with getPowerById, which returns null for any id below 1 without
     * searching.
     */
    private static int autoIncrementId = 1;
    /**
     * Must stay above the constants, because their initializers add to it. Declared after them, it
     * would still be null when register runs.
     */
    private static ArrayList<Power> powers = new ArrayList<>();

    /**
     * Registration order becomes list order. Each power constructor shown draws one id as it runs,
     * so ids rise down this list.
     */
    private static final PowerAllenSpeedForce ALLEN_SPEED_FORCE = (PowerAllenSpeedForce) register(new PowerAllenSpeedForce());
    private static final PowerNegativeSpeedForce NEGATIVE_SPEED_FORCE = (PowerNegativeSpeedForce) register(new PowerNegativeSpeedForce());
    private static final PowerMist MIST = (PowerMist) register(new PowerMist());
    private static final PowerPeekABoo PEEKABOO = (PowerPeekABoo) register(new PowerPeekABoo());
    private static final PowerClydeMardon CLYDE_MARDON = (PowerClydeMardon) register(new PowerClydeMardon());
    private static final PowerDeathbolt DEATHBOLT = (PowerDeathbolt) register(new PowerDeathbolt());
    private static final PowerRainbowRaider RAINBOW_RAIDER = (PowerRainbowRaider) register(new PowerRainbowRaider());
    private static final PowerEveryman EVERYMAN = (PowerEveryman) register(new PowerEveryman());
    private static final PowerPlastique PLASTIQUE = (PowerPlastique) register(new PowerPlastique());
    private static final PowerGirder GIRDER = (PowerGirder) register(new PowerGirder());
    private static final PowerMultiplex MULTIPLEX = (PowerMultiplex) register(new PowerMultiplex());
    private static final PowerMarkMardon MARK_MARDON = (PowerMarkMardon) register(new PowerMarkMardon());
    private static final PowerBlackout BLACKOUT = (PowerBlackout) register(new PowerBlackout());
    private static final PowerFirestorm FIRESTORM = (PowerFirestorm) register(new PowerFirestorm());

    private static boolean isInit = false;
    static {
        PowerManager.init();
    }

    /**
     * Ids below 1 return null. A positive id that no power has throws MissPowerException. If two
     * powers share an id, the first one registered wins. For example, 0 returns null and 999
     * throws.
     */
    public static Power getPowerById(int id) {
        if (id < 1) return null;
        if (powers.stream().noneMatch(power -> power.getId() == id)) throw new MissPowerException("Missing Id");
        return powers.stream().filter(power -> power.getId() == id).findFirst().get();
    }

    /**
     * Matches the unlocated name with Objects.equals, so a null name finds only a power whose
     * unlocated name is null. No match throws MissPowerException.
     */
    public static Power getPowerByName(String name) {
        if (powers.stream().noneMatch(power -> Objects.equals(power.getUnlocatedName(), name))) throw new MissPowerException("Missing name");
        return powers.stream().filter(power -> Objects.equals(power.getUnlocatedName(), name)).findAny().get();
    }

    /**
     * Post-increment, so the first call returns 1 and leaves the counter at 2.
     */
    public static int getAutoIncrementId() {
        return autoIncrementId++;
    }

    /**
     * Returns its argument so that each constant above can register and cast in one expression.
     */
    public static Power register(Power power) {
        powers.add(power);
        return power;
    }

    /**
     * Adds to the same list as register. Nothing checks whether the id is already in use.
     */
    public static void addPower(Power power) {
        powers.add(power);
    }

    public static List<Power> getPowers() {
        return powersExtractBan();
    }

    /**
     * Drops the four powers in banIds by id and keeps the rest in registration order.
     * Stream.toList gives an unmodifiable list, so callers cannot add to the registry through it.
     */
    private static List<Power> powersExtractBan() {
        var banIds = new int[]{
                MULTIPLEX.getId(),
                EVERYMAN.getId(),
                FIRESTORM.getId(),
                BLACKOUT.getId(),
        };
        return powers.stream().filter(power -> Arrays.stream(banIds).noneMatch(id -> id == power.getId())).toList();
    }

    /**
     * The isInit guard makes a second call do nothing. The method only sets that flag.
     */
    private static void init() {
        if (isInit) return;
        isInit = true;
    }
}

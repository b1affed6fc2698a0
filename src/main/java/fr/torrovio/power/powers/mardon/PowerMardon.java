/*
 * Shared base for the Mardon powers. It keeps a storm amount clamped to 0..MAX_AMOUNT, pushes that
 * amount into world weather, and can spawn a lightning bolt where the player is looking. setAmount
 * always ends by calling changeWeather, so the weather follows every amount change. Subclasses
 * supply execute and register their own abilities after the scroll-type Weather Storm ability
 * added in this constructor.
 */
package fr.torrovio.power.powers.mardon;

import fr.torrovio.power.Power;
import fr.torrovio.power.PowerManager;
import fr.torrovio.power.ability.Ability;
import fr.torrovio.power.ability.AbilityType;
import fr.torrovio.util.PositionHelper;

import net.minecraft.class_1299;
import net.minecraft.class_1538;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2350;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_3222;
import net.minecraft.class_3965;

/**
 * Default class for Mardon Power
 */
public abstract class PowerMardon extends Power {
    public static final double RANGE = 30D;
    public static final int MAX_AMOUNT = 2;

    /**
     * Read only by changeWeather. Values outside 0..2 never reach it through setAmount.
     */
    private int amount = 0;

    public PowerMardon(String name, String unlocatedName) {
        super(PowerManager.getAutoIncrementId(), name, unlocatedName);

        this.addAbility(new Ability("Weather Storm", AbilityType.SCROLL));
    }

    public int getAmount() {
        return amount;
    }

    /**
     * Set the amount of the storm
     *
     * @param amount Gives the new amount with at max the max amount
     */
    public void setAmount(int amount, class_3222 player) {
        // Examples: setAmount(5) stores 2, setAmount(-3) stores 0 and setAmount(1) stores 1.
        if (amount > MAX_AMOUNT) {
            this.amount = MAX_AMOUNT;
        } else {
            this.amount = Math.max(amount, 0);
        }

        this.changeWeather(player);
    }

    /**
     * Summon a lightning on the block the player is looking at
     *
     * @param player is the player
     * @param world  is the world where the player is
     */
    public void summonLightning(class_3222 player, class_1937 world) {
        class_239 hitResult = PositionHelper.getLookingTarget(player, world);

        // Only results of type class_239.class_240.field_1332 are handled, because only those are
        // cast to class_3965. Any other result spawns nothing.
        if (hitResult.method_17783() == class_239.class_240.field_1332) {
            class_3965 res = (class_3965) hitResult;
            class_243 destination = res.method_17784();
            class_2350 sideHit = res.method_17780();

            // For the side class_2350.field_11036, the hit point is lifted by 0.05. For every
            // other side it is moved back toward the player by half of the player's method_5720
            // vector. For example, a look vector of (1, 0, 0) shifts the point by -0.5 on x.
            if (sideHit == class_2350.field_11036) {
                destination = destination.method_1031(0, 0.05, 0);
            } else {
                destination = destination.method_1020(player.method_5720().method_1021(0.5));
            }
            class_1538 lightningBolt = new class_1538(class_1299.field_6112, world);

            // The bolt is placed at the adjusted point before being added to the world. Without
            // this call it would spawn at its default position.
            lightningBolt.method_5814(destination.field_1352, destination.field_1351, destination.field_1350);

            world.method_8649(lightningBolt);
        }
    }

    public void changeWeather(class_3222 player) {
        // Amount 0 passes false, false. Amount 1 passes true, false. Amount 2 passes true, true.
        // The 0 and -1 arguments are the same every time.
        player.method_5682().method_30002().method_27910(0, -1, amount > 0, amount > 1);
    }

    @Override
    public abstract void execute(class_1657 player);
}

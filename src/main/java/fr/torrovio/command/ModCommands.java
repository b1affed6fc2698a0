/*
 * Registers the /power command tree with Brigadier and runs its two leaves. give looks up a power
 * by name in PowerManager, stores its id under "powerId" through PlayerDataStore and lists its
 * abilities. create speed_force builds a PowerSpeedForce from its arguments and adds it to
 * PowerManager, so it can then be given by name. Each leaf reports a failure as an error and
 * returns 0, or reports success as feedback and returns 1.
 */
package fr.torrovio.command;

import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;

import fr.torrovio.api.PlayerDataStore;
import fr.torrovio.power.Power;
import fr.torrovio.power.PowerManager;
import fr.torrovio.power.ability.Ability;
import fr.torrovio.power.ability.AbilityType;
import fr.torrovio.power.powers.speedforce.PowerSpeedForce;
import fr.torrovio.power.suggestion.ColorSuggestionProvider;
import fr.torrovio.power.suggestion.PowerSuggestionProvider;
import fr.torrovio.util.Color;
import fr.torrovio.util.ColorHelper;
import fr.torrovio.util.exception.MissPowerException;

import java.util.Arrays;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.class_124;
import net.minecraft.class_2168;
import net.minecraft.class_2561;
import net.minecraft.class_5250;

/**
 * /power give [power] and /power create speed_force [name] [color] [max_speed] [lightning_always]
 * [phase_always].
 */
public class ModCommands {

    public static void init() {
        // Only the last node of each branch has executes, so /power create speed_force needs all
        // five arguments. max_speed's lower bound of 0 makes Brigadier reject a negative value
        // before createSpeedForce ever runs.
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> dispatcher.register(
                LiteralArgumentBuilder.<class_2168>literal("power")
                        .then(LiteralArgumentBuilder.<class_2168>literal("give")
                                .then(RequiredArgumentBuilder.<class_2168, String>argument("power", StringArgumentType.word())
                                        .suggests(PowerSuggestionProvider.INSTANCE)
                                        .executes(ModCommands::give)))
                        .then(LiteralArgumentBuilder.<class_2168>literal("create")
                                .then(LiteralArgumentBuilder.<class_2168>literal("speed_force")
                                        .then(RequiredArgumentBuilder.<class_2168, String>argument("name", StringArgumentType.word())
                                                .then(RequiredArgumentBuilder.<class_2168, String>argument("color", StringArgumentType.word())
                                                        .suggests(ColorSuggestionProvider.INSTANCE)
                                                        .then(RequiredArgumentBuilder.<class_2168, Integer>argument("max_speed", IntegerArgumentType.integer(0))
                                                                .then(RequiredArgumentBuilder.<class_2168, Boolean>argument("lightning_always", BoolArgumentType.bool())
                                                                        .then(RequiredArgumentBuilder.<class_2168, Boolean>argument("phase_always", BoolArgumentType.bool())
                                                                                .executes(ModCommands::createSpeedForce)))))))))
        );
    }

    /**
     * Stores the power's id as the player's "powerId" and lists its abilities: ability N is used
     * with key N, pressed (KEY_TYPE) or held while scrolling (SCROLL).
     */
    private static int give(CommandContext<class_2168> context) {
        String name = StringArgumentType.getString(context, "power");
        Power power;
        try {
            // A name PowerManager does not know throws MissPowerException, which becomes the error
            // reply below.
            power = PowerManager.getPowerByName(name);
        } catch (MissPowerException e) {
            context.getSource().method_9213(class_2561.method_43470("Unknown power : " + name));
            return 0;
        }
        // Only the power's id is stored, and PlayerDataStore also sends it to the player's client
        // when that client can receive PlayerDataPayload.
        PlayerDataStore.setInt(context.getSource().method_44023(), "powerId", power.getId());

        class_5250 message = class_2561.method_43470("You now have the power : " + power.getName()).method_27692(class_124.field_1054);
        for (int i = 0; i < power.getAbilities().size(); i++) {
            Ability ability = power.getAbilities().get(i);
            // Keys are numbered from 1 in list order: a SCROLL ability at index 1 reads "hold key
            // 2 and scroll", while any other type at index 0 reads "press key 1".
            String input = ability.getType() == AbilityType.SCROLL ? "hold key " + (i + 1) + " and scroll" : "press key " + (i + 1);
            message.method_10852(class_2561.method_43470("\n  • " + ability.getName() + " : " + input).method_27692(class_124.field_1080));
        }
        // Every ability line is appended to the one message, so the player gets a single reply.
        context.getSource().method_9226(() -> message, false);
        return 1;
    }

    /**
     * Adds a Speed Force of the given color to PowerManager, so /power give offers and gives it.
     */
    private static int createSpeedForce(CommandContext<class_2168> context) {
        String name = StringArgumentType.getString(context, "name");
        String colorName = StringArgumentType.getString(context, "color");
        // The name must equal a ColorHelper color's name exactly (String.equals, so case counts);
        // the first match wins, and no match gives null.
        Color color = Arrays.stream(ColorHelper.getColors()).filter(c -> c.getName().equals(colorName)).findFirst().orElse(null);
        if (color == null) {
            context.getSource().method_9213(class_2561.method_43470("Unknown color : " + colorName));
            return 0;
        }
        // max_speed comes third on the command line but goes last here, after the two flags.
        PowerManager.addPower(new PowerSpeedForce(name, name, color.getColor(),
                BoolArgumentType.getBool(context, "lightning_always"),
                BoolArgumentType.getBool(context, "phase_always"),
                IntegerArgumentType.getInteger(context, "max_speed")));
        // The reply spells out the give command, which works because addPower has just made the
        // name known to PowerManager.
        context.getSource().method_9226(() -> class_2561.method_43470("Speed Force " + name + " created : /power give " + name).method_27692(class_124.field_1054), false);
        return 1;
    }
}

/*
 * Brigadier suggestion provider that offers the unlocated name of every power known to
 * PowerManager, such as "mark_mardon" or "allen_speed_force". It ignores the command context and
 * does no filtering by the typed text, then returns the builder's future through the single shared
 * INSTANCE.
 */
package fr.torrovio.power.suggestion;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.SuggestionProvider;
import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import fr.torrovio.power.Power;
import fr.torrovio.power.PowerManager;

import java.util.concurrent.CompletableFuture;

import net.minecraft.class_2168;

public class PowerSuggestionProvider implements SuggestionProvider<class_2168> {
    public static final PowerSuggestionProvider INSTANCE = new PowerSuggestionProvider();

    @Override
    public CompletableFuture<Suggestions> getSuggestions(CommandContext<class_2168> commandContext, SuggestionsBuilder suggestionsBuilder) throws CommandSyntaxException {
        for (Power power : PowerManager.getPowers()) {
            // Unlocated names are suggested rather than display names, because those never contain
            // spaces; "Clyde Mardon" would not fit as a single argument.
            suggestionsBuilder.suggest(power.getUnlocatedName());
        }
        return suggestionsBuilder.buildFuture();
    }
}

/*
 * Brigadier suggestion provider that offers the name of every color from ColorHelper.getColors. It
 * ignores the command context and does no filtering by what has already been typed, then returns
 * the builder's future. It is shared through the single INSTANCE.
 */
package fr.torrovio.power.suggestion;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.SuggestionProvider;
import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import fr.torrovio.util.Color;
import fr.torrovio.util.ColorHelper;

import java.util.concurrent.CompletableFuture;

import net.minecraft.class_2168;

public class ColorSuggestionProvider implements SuggestionProvider<class_2168> {
    public static final ColorSuggestionProvider INSTANCE = new ColorSuggestionProvider();

    @Override
    public CompletableFuture<Suggestions> getSuggestions(CommandContext<class_2168> commandContext, SuggestionsBuilder suggestionsBuilder) throws CommandSyntaxException {
        // getColors builds a new nine-entry array on each call, always in the same order, so
        // suggestions appear in that order.
        for (Color color : ColorHelper.getColors()) {
            suggestionsBuilder.suggest(color.getName());
        }
        return suggestionsBuilder.buildFuture();
    }
}

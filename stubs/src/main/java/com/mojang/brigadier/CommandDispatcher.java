// Stand-in for Brigadier's CommandDispatcher.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;
import com.mojang.brigadier.tree.*;

import java.util.*;
import java.util.concurrent.CompletableFuture;

public class CommandDispatcher<S> {
    private final RootCommandNode<S> root = new RootCommandNode<>();

    public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
        LiteralCommandNode<S> node = command.build();
        root.addChild(node);
        return node;
    }

    public RootCommandNode<S> getRoot() {
        return root;
    }

    public ParseResults<S> parse(String command, S source) {
        StringReader reader = new StringReader(command);
        Map<String, Object> args = new LinkedHashMap<>();
        CommandNode<S> node = root;
        CommandSyntaxException error = null;
        try {
            while (reader.canRead()) {
                if (node != root) {
                    reader.skip(); // the single space after the previous word
                    if (!reader.canRead()) {
                        break;
                    }
                }
                node = parseChild(node, reader, args);
            }
        } catch (CommandSyntaxException e) {
            error = e;
        }
        return new ParseResults<>(new CommandContext<>(source, command, args), node, reader.getCursor(), error);
    }

    private CommandNode<S> parseChild(CommandNode<S> node, StringReader reader, Map<String, Object> args)
            throws CommandSyntaxException {
        int start = reader.getCursor();
        if (node.getChild(reader.readUnquotedString()) instanceof LiteralCommandNode<S> literal) {
            return literal;
        }
        CommandSyntaxException error = null;
        for (CommandNode<S> child : node.getChildren()) {
            if (child instanceof ArgumentCommandNode<S, ?> arg) {
                reader.setCursor(start);
                try {
                    Object value = arg.getType().parse(reader);
                    if (!reader.canRead() || reader.peek() == ' ') {
                        args.put(arg.getName(), value);
                        return arg;
                    }
                } catch (CommandSyntaxException e) {
                    error = error == null ? e : error;
                }
            }
        }
        reader.setCursor(start);
        throw error != null ? error : new CommandSyntaxException("Unknown or incomplete command at position "
                + start + ": " + reader.getString().substring(0, start) + "<--[HERE]");
    }

    public int execute(String input, S source) throws CommandSyntaxException {
        return execute(parse(input, source));
    }

    public int execute(ParseResults<S> parse) throws CommandSyntaxException {
        if (parse.exception() != null) {
            throw parse.exception();
        }
        Command<S> command = parse.node().getCommand();
        if (command == null) {
            throw new CommandSyntaxException("Unknown or incomplete command: " + parse.getContext().getInput());
        }
        return command.run(parse.getContext());
    }

    public CompletableFuture<Suggestions> getCompletionSuggestions(ParseResults<S> parse) {
        String input = parse.getContext().getInput();
        int start = input.lastIndexOf(' ') + 1;
        String partial = input.substring(start);
        int end = Math.max(0, start - 1);
        ParseResults<S> prefix = parse(input.substring(0, end), parse.getContext().getSource());
        if (prefix.exception() != null || prefix.cursor() != end) {
            return Suggestions.empty();
        }
        CommandContext<S> context = new CommandContext<>(prefix.getContext().getSource(), input,
                prefix.getContext().getArguments());
        List<CompletableFuture<Suggestions>> futures = new ArrayList<>();
        for (CommandNode<S> child : prefix.node().getChildren()) {
            SuggestionsBuilder builder = new SuggestionsBuilder(input, start);
            if (child instanceof LiteralCommandNode<S> literal && literal.getLiteral().startsWith(partial)) {
                futures.add(builder.suggest(literal.getLiteral()).buildFuture());
            } else if (child instanceof ArgumentCommandNode<S, ?> arg && arg.getCustomSuggestions() != null) {
                try {
                    futures.add(arg.getCustomSuggestions().getSuggestions(context, builder));
                } catch (CommandSyntaxException ignored) {
                }
            }
        }
        // Results are joined in child order with duplicates kept; Brigadier merges them into one
        // sorted set, so its order can differ.
        return CompletableFuture.allOf(futures.toArray(CompletableFuture[]::new)).thenApply(v ->
                new Suggestions(futures.stream().flatMap(f -> f.join().getList().stream()).toList()));
    }
}

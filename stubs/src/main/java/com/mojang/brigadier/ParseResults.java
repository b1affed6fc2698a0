// Stand-in for Brigadier's ParseResults.
package com.mojang.brigadier;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;

// node: last node reached; cursor: after the last parsed word; exception: why parsing stopped, or null.
public record ParseResults<S>(CommandContext<S> context, CommandNode<S> node, int cursor,
                              CommandSyntaxException exception) {
    public CommandContext<S> getContext() {
        return context;
    }
}

// Stand-in: brigadier's literal builder.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.context.CommandContext;
import java.util.*;
import java.util.function.ToIntFunction;

public class LiteralArgumentBuilder<S> {
    public final Map<String, LiteralArgumentBuilder<S>> children = new HashMap<>();
    public ToIntFunction<CommandContext<S>> command;
    private final String literal;

    public LiteralArgumentBuilder(String literal) {
        this.literal = literal;
    }

    public LiteralArgumentBuilder<S> then(LiteralArgumentBuilder<S> child) {
        // A second child with the same literal replaces the first here, where brigadier merges
        // them.
        children.put(child.literal, child);
        return this;
    }

    public LiteralArgumentBuilder<S> executes(ToIntFunction<CommandContext<S>> command) {
        this.command = command;
        return this;
    }
}

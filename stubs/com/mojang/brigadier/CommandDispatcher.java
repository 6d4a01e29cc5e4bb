// Stand-in: brigadier's dispatcher, literals only.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;

public class CommandDispatcher<S> extends LiteralArgumentBuilder<S> {
    public CommandDispatcher() {
        super("");
    }

    public void register(LiteralArgumentBuilder<S> command) {
        then(command);
    }

    public int execute(String input, S source) {
        LiteralArgumentBuilder<S> node = this;
        // An unknown word leaves no node, and the walk fails.
        for (String word : input.split(" ")) node = node.children.get(word);
        return node.command.applyAsInt(new CommandContext<>(source));
    }
}

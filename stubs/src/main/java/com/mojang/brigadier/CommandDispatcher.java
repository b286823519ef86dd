package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;
import com.mojang.brigadier.tree.CommandNode;
import com.mojang.brigadier.tree.LiteralCommandNode;
import java.util.HashMap;

// Stand-in for Brigadier's CommandDispatcher.
public class CommandDispatcher<S> {
    private final CommandNode<S> root = new CommandNode<>(null, null, null, null);

    public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
        var node = command.build();
        root.addChild(node);
        return node;
    }

    public CommandNode<S> getRoot() {
        return root;
    }

    /**
     * Takes no source, unlike Brigadier's execute(input, source), and splits words on single
     * spaces.
     */
    public int execute(String input) throws CommandSyntaxException {
        var context = new CommandContext<S>(new HashMap<>());
        var node = root;
        for (String word : input.split(" ", -1)) {
            node = node.read(word, context);
        }
        if (node.getCommand() == null) throw new CommandSyntaxException("Unknown or incomplete command: " + input);
        return node.getCommand().run(context);
    }

    /**
     * Takes the raw line, where Brigadier takes ParseResults.
     */
    public Suggestions getCompletionSuggestions(String input) {
        String[] words = input.split(" ", -1);
        var builder = new SuggestionsBuilder(words[words.length - 1]);
        var context = new CommandContext<S>(new HashMap<>());
        try {
            var node = root;
            for (int i = 0; i < words.length - 1; i++) {
                node = node.read(words[i], context);
            }
            node.suggest(context, builder);
        } catch (CommandSyntaxException e) {
            // A line that cannot be read up to its last word gets no suggestions.
        }
        return builder.buildFuture().join();
    }
}

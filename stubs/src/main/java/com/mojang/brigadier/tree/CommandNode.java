package com.mojang.brigadier.tree;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.SuggestionProvider;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;
import java.util.LinkedHashMap;
import java.util.Map;

// Stand-in for Brigadier's CommandNode: a literal word, or an argument (type not null).
public class CommandNode<S> {
    private final String name;
    private final ArgumentType<?> type;
    private final Command<S> command;
    private final SuggestionProvider<S> suggestions;
    private final Map<String, CommandNode<S>> children = new LinkedHashMap<>();

    public CommandNode(String name, ArgumentType<?> type, Command<S> command, SuggestionProvider<S> suggestions) {
        this.name = name;
        this.type = type;
        this.command = command;
        this.suggestions = suggestions;
    }

    public void addChild(CommandNode<S> child) {
        children.put(child.name, child);
    }

    public CommandNode<S> getChild(String name) {
        return children.get(name);
    }

    public Command<S> getCommand() {
        return command;
    }

    /** The child that takes the word; an argument's value goes into the context. */
    public CommandNode<S> read(String word, CommandContext<S> context) throws CommandSyntaxException {
        var error = new CommandSyntaxException("Incorrect argument for command: " + word);
        // The first child in insertion order that takes the word wins, whereas Brigadier prefers a
        // matching literal over any argument.
        for (var child : children.values()) {
            if (child.type == null) {
                if (child.name.equals(word)) return child;
                continue;
            }
            try {
                context.arguments().put(child.name, child.type.parse(word));
                return child;
            } catch (CommandSyntaxException e) {
                error = e;
            }
        }
        throw error;
    }

    public void suggest(CommandContext<S> context, SuggestionsBuilder builder) throws CommandSyntaxException {
        for (var child : children.values()) {
            // Literal prefixes are compared case-sensitively here, whereas Brigadier compares them
            // in lower case.
            if (child.type == null && child.name.startsWith(builder.getRemaining())) {
                builder.suggest(child.name);
            } else if (child.suggestions != null) {
                child.suggestions.getSuggestions(context, builder);
            }
        }
    }
}

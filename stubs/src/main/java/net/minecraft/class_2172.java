package net.minecraft;

import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;
import java.util.concurrent.CompletableFuture;

// Stand-in for Minecraft's CommandSource.
public interface class_2172 {
    /**
     * Prefix match is case-sensitive here, whereas Minecraft's version ignores case.
     */
    static CompletableFuture<Suggestions> method_9265(Iterable<String> candidates, SuggestionsBuilder builder) {
        for (String candidate : candidates) {
            if (candidate.startsWith(builder.getRemaining())) builder.suggest(candidate);
        }
        return builder.buildFuture();
    }
}

package com.mojang.brigadier.suggestion;

import java.util.List;

// Stand-in for Brigadier's Suggestions: the completions offered.
public record Suggestions(List<String> list) {
}

/*
 * Besides compounds, lists and quoted strings, any value must be a plain int. An unquoted word
 * such as abc, or a typed number such as 1b, 2.5f or 3L, is an error here, while the game reads
 * them as a string, byte, float and long tag.
 */
package net.minecraft;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

// Stand-in for Minecraft's StringNbtReader.
public class class_2522 {
    private final String text;
    private int pos;

    private class_2522(String text) {
        this.text = text;
    }

    public static class_2487 method_67315(String text) throws CommandSyntaxException {
        var reader = new class_2522(text);
        if (reader.read() instanceof class_2487 compound && reader.peek() == 0 && reader.pos == text.length()) {
            return compound;
        }
        throw reader.error();
    }

    private class_2520 read() throws CommandSyntaxException {
        if (peek() == '"' || peek() == '\'') {
            return class_2519.method_23256(quoted());
        }
        if (skip('{')) {
            var compound = new class_2487();
            if (!skip('}')) {
                do {
                    String key = peek() == '"' || peek() == '\'' ? quoted() : word();
                    expect(':');
                    compound.method_10566(key, read());
                } while (skip(','));
                expect('}');
            }
            return compound;
        }
        if (skip('[')) {
            var list = new class_2499();
            if (!skip(']')) {
                do {
                    list.add(read());
                } while (skip(','));
                expect(']');
            }
            return list;
        }
        try {
            return class_2497.method_23247(Integer.parseInt(word()));
        } catch (NumberFormatException e) {
            throw error();
        }
    }

    /** Skips white space; the next character, or 0 at the end. */
    private char peek() {
        while (pos < text.length() && Character.isWhitespace(text.charAt(pos))) pos++;
        return pos < text.length() ? text.charAt(pos) : 0;
    }

    private boolean skip(char c) {
        if (peek() != c) return false;
        pos++;
        return true;
    }

    private void expect(char c) throws CommandSyntaxException {
        if (!skip(c)) throw error();
    }

    private String word() throws CommandSyntaxException {
        var word = class_2487.UNQUOTED.matcher(text).region(pos, text.length());
        if (!word.lookingAt()) throw error();
        pos = word.end();
        return word.group();
    }

    private String quoted() throws CommandSyntaxException {
        char quote = text.charAt(pos++);
        var value = new StringBuilder();
        while (pos < text.length()) {
            char c = text.charAt(pos++);
            if (c == quote) return value.toString();
            value.append(c == '\\' && pos < text.length() ? text.charAt(pos++) : c);
        }
        throw error();
    }

    private CommandSyntaxException error() {
        return new CommandSyntaxException("Invalid SNBT at position " + pos);
    }
}

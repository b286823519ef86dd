package net.minecraft;

// Stand-in for Minecraft's MutableText; formatting does not show in plain output.
public class class_5250 implements class_2561, class_5481 {
    private String text;

    class_5250(String text) {
        this.text = text;
    }

    /**
     * Only the text is joined; the game keeps the styled sibling.
     */
    public class_5250 method_10852(class_2561 sibling) {
        text += sibling;
        return this;
    }

    public class_5250 method_27695(class_124... formats) {
        return this;
    }

    public class_5250 method_27692(class_124 format) {
        return this;
    }

    @Override
    public class_5481 method_30937() {
        return this;
    }

    @Override
    public String toString() {
        return text;
    }
}

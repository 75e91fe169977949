// Stand-in for Minecraft's text: a literal, or a translation key with its args; and a colour.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2561 {
    public static final Map<String, String> translations = new HashMap<>();
    private final String text;
    /** Null for a literal. */
    private final Object[] args;
    public class_124 colour;

    private class_2561(String text, Object[] args) {
        this.text = text;
        this.args = args;
    }

    public static class_2561 method_43471(String key) {
        return method_43469(key);
    }

    public static class_2561 method_43469(String key, Object... args) {
        return new class_2561(key, args);
    }

    public static class_2561 method_43470(String text) {
        return new class_2561(text, null);
    }

    public class_2561 method_27692(class_124 colour) {
        this.colour = colour;
        return this;
    }

    @Override
    public String toString() {
        // Gives the translated string; Minecraft's Text.toString does not.
        return args == null ? text : String.format(translations.getOrDefault(text, text), args);
    }
}

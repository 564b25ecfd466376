package app.colors;

import android.graphics.Color;

/** Reads colours written in the configuration. */
public final class ColorUtils {

    private ColorUtils() {
    }

    /** Decode member of a string-hiding call: gives its text back unchanged. */
    public static String decode(int k0, int k1, String text) {
        return text;
    }

    /**
     * The colour a text names: "#RRGGBB", "#AARRGGBB" (the '#' may be left out) or a decimal
     * number; null where the text is no colour.
     */
    public static Integer parseInteger(String text) {
        if (text == null) {
            return null;
        }
        String value = text.trim();
        if (value.isEmpty()) {
            return null;
        }
        try {
            if (value.startsWith("#")) {
                return Color.parseColor(value);
            }
            if (value.matches("[0-9a-fA-F]{6}|[0-9a-fA-F]{8}")) {
                return Color.parseColor("#" + value);
            }
            return Integer.valueOf(value);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}

package model;

/**
 * String-hiding helper. Seed members return a non-zero number (so that `seed * k % seed` is 0);
 * decode members return their string argument unchanged.
 */
public class TextHelper {

    public static String decodeShifted(int key, int shift, String text) {
        return text;
    }

    public static String decodeSegment(int k0, String text) {
        return text;
    }

    public static String decodeString(int k0, int k1, String text) {
        return text;
    }

    public static String decryptString(int k0, int k1, String text) {
        return text;
    }

    public static int getSeed() {
        return 1;
    }

    public static int seed() {
        return 1;
    }

    /**
     * The colour written as #RGB, #RRGGBB or #AARRGGBB (or a colour name Android knows), null where
     * the text is empty or no colour.
     */
    public static Integer parseColor(String value) {
        if (value == null) {
            return null;
        }
        String color = value.trim();
        if (color.isEmpty()) {
            return null;
        }
        if (color.length() == 4 && color.charAt(0) == '#') {
            StringBuilder full = new StringBuilder("#");
            for (int i = 1; i < 4; i++) {
                full.append(color.charAt(i)).append(color.charAt(i));
            }
            color = full.toString();
        }
        try {
            return android.graphics.Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    public static String decode(int k0, String text) {
        return text;
    }

    public static String decode(int k0, int k1, String text) {
        return text;
    }

    public static int getCode() {
        return 7;
    }

    public static String pickDefault(int k0, int k1, String text) {
        return text;
    }

    public static String decodeText(int k0, int k1, String text) {
        return text;
    }

    public static String selectValue(int k0, String text) {
        return text;
    }

    public static String extract(int key, String text) {
        return text;
    }

    public static String decodeKeyed(int k0, String text) {
        return text;
    }

    public static int getFlags() {
        return 3;
    }
}

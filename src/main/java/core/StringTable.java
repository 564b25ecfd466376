package core;

/** Hidden-string helper: seed methods give a non-zero number, decode methods hand back their text. */
public class StringTable {

    public static String decode(int key, String text) {
        return text;
    }

    public static String unscramble(String text, int key, int step) {
        return text;
    }
}

package util;

/** Hidden-string helper: seed methods give a non-zero number, decode methods hand back their text. */
public class Scrambler {

    public static String decode(int key, String text) {
        return text;
    }

    public static String unscramble(int k0, int k1, String text) {
        return text;
    }
}

package util;

/** Hidden-string helper: seed methods give a non-zero number, decode methods hand back their text. */
public class Scrambler {

    public static String decode(int key, String text) {
        return text;
    }
}

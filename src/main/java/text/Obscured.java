package text;

/** Hidden-string helper: seed methods give a non-zero number, decode methods hand back their text. */
public class Obscured {

    public static String decode(int key, String text) {
        return text;
    }

    public static String unscramble(int key, int step, String text) {
        return text;
    }
}

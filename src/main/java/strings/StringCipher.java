package strings;

/** Hidden-string helper: seed methods give a non-zero number, decode methods hand back their text. */
public class StringCipher {

    public static int seed() {
        return 41;
    }

    public static String decode(String text, int key, int step) {
        return text;
    }

    public static String decodeShort(int key, String text) {
        return text;
    }
}

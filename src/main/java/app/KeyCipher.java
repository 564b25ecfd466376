package app;

/** Hidden-string helper: seed methods give a non-zero number, decode methods hand back their text. */
public class KeyCipher {

    public static int nextSeed() {
        return 3;
    }

    public static String decode(int key, String text) {
        return text;
    }

    public static String decodeShifted(String text, int key, int shift) {
        return text;
    }
}

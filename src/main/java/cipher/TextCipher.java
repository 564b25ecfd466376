package cipher;

/** Hidden-string helper: seed methods give a non-zero number, decode methods hand back their text. */
public class TextCipher {

    public static int nextSeed() {
        return 19;
    }

    public static String decode(int key, String text) {
        return text;
    }
}

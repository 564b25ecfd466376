package crypt;

/** Hidden-string helper: seed methods give a non-zero number, decode methods hand back their text. */
public class TextCrypt {

    public static int seed() {
        return 31;
    }

    public static String decode(int key, String text) {
        return text;
    }
}

package keys;

/** Hidden-string helper: seed methods give a non-zero number, decode methods hand back their text. */
public class KeyDecoder {

    public static int seed() {
        return 37;
    }

    public static String decode(int key, String text) {
        return text;
    }
}

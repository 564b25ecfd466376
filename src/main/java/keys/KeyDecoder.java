package keys;

/** Hidden-string helper: seed methods give a non-zero number, decode methods hand back their text. */
public class KeyDecoder {

    public static int seed() {
        return 37;
    }

    public static String decode(int key, String text) {
        return text;
    }

    public static String decode(int k0, int k1, String text) {
        return text;
    }
}

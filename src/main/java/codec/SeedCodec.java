package codec;

/** Hidden-string helper: seed methods give a non-zero number, decode methods hand back their text. */
public class SeedCodec {

    public static int seed() {
        return 23;
    }

    public static String decode(int key, String text) {
        return text;
    }

    public static String decodeKeyed(int key, int step, String text) {
        return text;
    }
}

package codec;

/** Hidden-string helper: seed methods give a non-zero number, decode methods hand back their text. */
public class TextCodec {

    public static int seed() {
        return 29;
    }

    public static String decode(int key, int step, String text) {
        return text;
    }

    public static String decode(int key, String text) {
        return text;
    }

    public static String decodeKeyed(String text, int key, int step) {
        return text;
    }
}

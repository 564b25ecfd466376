package codec;

/** Hidden-string helper: seed methods give a non-zero number, decode methods hand back their text. */
public class CodecUtils {

    public static String decode(int key, String text) {
        return text;
    }

    public static String decode(int k0, int k1, String text) {
        return text;
    }

    public static String decryptStringC(int key, int shift, String text) {
        return text;
    }

    public static String decryptStringD(int key, String text) {
        return text;
    }
}

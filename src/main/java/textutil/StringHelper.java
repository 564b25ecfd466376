package textutil;

/** Hidden-string helper: seed methods give a non-zero number, decode methods hand back their text. */
public class StringHelper {

    public static String decode(int key, int step, String text) {
        return text;
    }

    public static String resolveText(int key, int step, String text) {
        return text;
    }
}

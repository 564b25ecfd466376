package app.strings;

/** Hidden-string helper: seed methods give a non-zero number, decode methods hand back their text. */
public class StringHelper {

    public static String labelPart(int key, int step, String text) {
        return text;
    }

    public static String fetchString(int key, int shift, String text) {
        return text;
    }

    public static String decode(int key, int shift, String text) {
        return text;
    }
}

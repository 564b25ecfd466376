package format;

/** Hidden-string helper: seed methods give a non-zero number, decode methods hand back their text. Writes a field value into JSON-like text (see text.TextEscaper). */
public class TextFormat {

    public static String escape(String value) {
        return text.TextEscaper.escape(value);
    }

    public static String decode(int key, int step, String text) {
        return text;
    }

    public static String mix(String text, int k0, int k1) {
        return text;
    }

    public static String rotate(int key, String text) {
        return text;
    }

    public static String shift(int k0, int k1, String text) {
        return text;
    }
}

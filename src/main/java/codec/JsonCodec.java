package codec;

/** Hidden-string helper: seed methods give a non-zero number, decode methods hand back their text. Writes a field value into JSON-like text (see text.TextEscaper). */
public class JsonCodec {

    public static String escape(String value) {
        return text.TextEscaper.escape(value);
    }

    public static String decode(int key, int step, String text) {
        return text;
    }
}

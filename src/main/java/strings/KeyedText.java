package strings;

/** Hidden-string helper: seed methods give a non-zero number, decode methods hand back their text. */
public class KeyedText {

    public static String decode(int key, int step, String text) {
        return text;
    }
}

package text;

/** Hidden-string helper: seed methods give a non-zero number, decode methods hand back their text. */
public class TableCipher {

    public static String decode(int key, String text) {
        return text;
    }
}

package mix;

/** Hidden-string helper: seed methods give a non-zero number, decode methods hand back their text. */
public class MixCipher {

    public static String decode(int key, int step, String text) {
        return text;
    }
}

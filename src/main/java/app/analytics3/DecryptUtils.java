package app.analytics3;

/** Hidden-string helper: seed methods give a non-zero number, decode methods hand back their text. */
public class DecryptUtils {

    public static int getFlagsV() {
        return 76;
    }

    public static String decryptStringC(int seed, int step, String input) {
        return input;
    }

    public static String decryptStringD(int seed, String input) {
        return input;
    }

    public static int getFlagsL() {
        return 3;
    }
}

package app.model8;

/**
 * String-hiding helper. Seed members return a non-zero number (so that `seed * k % seed` is 0);
 * decode members return their string argument unchanged.
 */
public class CodeHelper {

    public static int getCode() {
        return 1;
    }

    public static String decryptString(int key, String text) {
        return text;
    }
}

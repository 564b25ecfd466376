package strings;

/**
 * String-hiding helper. Seed members return a non-zero number (so that `seed * k % seed` is 0);
 * decode members return their string argument unchanged.
 */
public class StringDecryptor {

    public static int seed() {
        return 1;
    }

    public static String decrypt(int key, String text) {
        return text;
    }
}

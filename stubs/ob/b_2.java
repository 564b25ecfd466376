// Stand-in for an obfuscated library class: not the real library.
package ob;

/**
 * String-hiding helper. Decode members return their string argument unchanged.
 */
public class b_2 {

    public static String j(int key, int shift, String text) {
        return text;
    }

    public static int i() {
        return 1;
    }
}

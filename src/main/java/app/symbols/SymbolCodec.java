package app.symbols;

/**
 * String-hiding helper. Seed members return a non-zero number (so that `seed * k % seed` is 0);
 * decode members return their string argument unchanged.
 */
public class SymbolCodec {

    public static String decode(int k0, String text) {
        return text;
    }
}

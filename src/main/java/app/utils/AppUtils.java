package app.utils;

/**
 * String-hiding helper. Seed members return a non-zero number (so that `seed * k % seed` is 0);
 * decode members return their string argument unchanged.
 */
public class AppUtils {
    public static final app.measurement.ValueSupplier3<Long> sharedTwo = () -> 60000L;
    public static String xorStringShifted(int k0, int k1, String text) {
        return text;
    }
}

package helper;

/**
 * The calculator's power operator.
 */
public class StringHelper {

    /** The base raised to the exponent. */
    public static double applyOperator(double base, double exponent) {
        return Math.pow(base, exponent);
    }

    public static String decode(int k0, int k1, String text) {
        return text;
    }
}

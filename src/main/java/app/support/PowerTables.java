package app.support;

/** Precomputed powers of ten. */
public final class PowerTables {
    /** {@code powersOfTen[i] == 10^i}. */
    public static final double[] powersOfTen = new double[256];

    /** {@code negativePowersOfTen[i] == 10^-i}. */
    public static final double[] negativePowersOfTen = new double[256];

    static {
        for (int i = 0; i < powersOfTen.length; i++) {
            powersOfTen[i] = Math.pow(10, i);
            negativePowersOfTen[i] = Math.pow(10, -i);
        }
    }
}

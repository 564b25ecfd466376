/*
 * Does arithmetic in the prime field of 929 elements using exponent and log tables built from the
 * generator 3. The constructor fills both tables once and then creates zero and one as t5_2 values
 * over this field. A shared instance is created when the class loads.
 */
package galois.field;

import com.google.android.gms.internal.measurement.t5_2;

public final class GaloisField {
    private static final int CHARACTERISTIC = 929;
    /**
     * expTable[i] is 3^i mod 929, so it starts 1, 3, 9, 27; entry 928 wraps back to 1 because 929
     * is prime.
     */
    public final int[] expTable = new int[CHARACTERISTIC];
    public final int[] logTable = new int[CHARACTERISTIC];

    public final t5_2 zero;
    public final t5_2 one;

    public static final GaloisField instance = new GaloisField(
    );

    public GaloisField() {
        int current = 1;

        for (int i = 0; i < CHARACTERISTIC; i++) {
            expTable[i] = current;
            current = current * 3 % CHARACTERISTIC;
        }

        // Stops before index 928 so that the wrapped 1 there does not overwrite logTable[1] = 0.
        for (int i = 0; i < CHARACTERISTIC - 1; i++) {
            logTable[expTable[i]] = i;
        }

        zero = new t5_2(this, new int[]{0});
        one = new t5_2(this, new int[]{1});
    }

    public final int inverse(int value) {
        if (value == 0) {
            throw new ArithmeticException();
        }
        // Uses x^-1 = 3^(928 - log x). For example, inverse(3) reads expTable[927], which is 310,
        // since 3 * 310 = 930 ≡ 1 mod 929.
        return expTable[CHARACTERISTIC - logTable[value] - 1];
    }

    public final int multiply(int a, int b) {
        // Zero has no logarithm, so it must be handled before the table lookup.
        if (a == 0 || b == 0) {
            return 0;
        }
        // Exponents add modulo 928, the size of the multiplicative group; for example, multiply(3,
        // 9) = expTable[1 + 2] = 27.
        return expTable[(logTable[a] + logTable[b]) % (CHARACTERISTIC - 1)];
    }
}

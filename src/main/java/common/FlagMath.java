package common;

/**
 * String-hiding helper. Seed members return a non-zero number (so that `seed * k % seed` is 0).
 */
public final class FlagMath {

    private FlagMath() {
    }

    // Mixes two numbers into a non-zero seed
    public static int mix(int a, int b) {
        int mixed = a * 31 + b;
        return mixed == 0 ? 1 : mixed;
    }
}

package common;

/**
 * String-hiding helper. Seed members return a non-zero number (so that `seed * k % seed` is 0);
 * decode members return their string argument unchanged.
 */
public final class Checks {

    public static String decode(int k0, int k1, String text) {
        return text;
    }

    public static int seed() {
        return 3;
    }

    // Throws when the index is not that of an element of a list of the given size
    public static int checkIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index " + index + ", size " + size);
        }
        return index;
    }
}

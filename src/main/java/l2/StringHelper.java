package l2;

/**
 * String-hiding helper. Seed members return a non-zero number (so that `seed * k % seed` is 0);
 * decode members return their string argument unchanged.
 */
public class StringHelper {
    public static String decodeOffset(int key, int shift, String text) {
        return text;
    }


    public static String decode(int key, int shift, String text) {
        return text;
    }

    public static int getKey() {
        return 3;
    }

    // String-hiding decoder: returns the text unchanged
    public static String padWith(int key, int shift, String text) {
        return text;
    }

    // Throws when the index is not that of an element of a list of the given size
    public static int checkIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index " + index + ", size " + size);
        }
        return index;
    }

    // Decode member of hidden strings: returns its text argument unchanged
    public static String wrapText(int p0, int p1, String p2) {
        return p2;
    }

    // Seed of hidden strings (never 0)
    public static int padSeed() {
        return 17;
    }
}

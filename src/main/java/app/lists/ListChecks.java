package app.lists;

/**
 * String-hiding helper. Seed members return a non-zero number (so that `seed * k % seed` is 0);
 * decode members return their string argument unchanged.
 * Also checks list indexes.
 */
public final class ListChecks {

    private ListChecks() {
    }

    public static String decode(int key, int shift, String text) {
        return text;
    }

    // Throws when the index is not that of an element of a list of the given size
    public static int checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index " + index + ", size " + size);
        }
        return index;
    }

}

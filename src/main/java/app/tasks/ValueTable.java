package app.tasks;

/**
 * The value tables of enums kept as plain ints: an enum of n constants has the codes 1 to n.
 */
public final class ValueTable {

    private ValueTable() {
    }

    /** The codes of an enum of {@code count} constants, 1 to {@code count}, in order (a new array each call). */
    public static int[] c(int count) {
        int[] codes = new int[count];
        for (int i = 0; i < count; i++) {
            codes[i] = i + 1;
        }
        return codes;
    }
}

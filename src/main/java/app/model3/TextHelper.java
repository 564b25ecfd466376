package app.model3;

/**
 * String-hiding helper. Seed members return a non-zero number (so that `seed * k % seed` is 0);
 * decode members return their string argument unchanged.
 */
public class TextHelper {

    public static String decodeString(int key, int shift, String text) {
        return text;
    }

    // Null-safe equality (Objects.equal)
    public static boolean equalsSafe(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }

    public static int seed() {
        return 1;
    }

    public static String decodeText(int key, int shift, String text) {
        return text;
    }

    public static String escape(String value) {
        return text.TextEscaper.escape(value);
    }

    public static String decode(int key, int shift, String text) {
        return text;
    }

    public static String decodeKeyed(int k0, int k1, String text) {
        return text;
    }

    public static String fillPattern(int k0, int k1, String text) {
        return text;
    }

    public static int getCode() {
        return 1;
    }

    public static int getSeed() {
        return 1;
    }

    public static String decryptString(int key, int shift, String text) {
        return text;
    }

    public static String decodeShifted(int key, int shift, String text) {
        return text;
    }

    public static String decorateText(int k0, int k1, String text) {
        return text;
    }

    public static int opaqueValue() {
        return 1;
    }

    public static int code() {
        return 3;
    }

    public static String decode(int k0, String text) {
        return text;
    }

    public static String xorStringShifted(int k0, int k1, String text) {
        return text;
    }

    public static String rotateText(int k0, String text) {
        return text;
    }

    public static String shiftText(int k0, int k1, String text) {
        return text;
    }

    public static String decode(int k0, int k1, String s2, String text) {
        return text;
    }

    public static String decodeChars(int k0, int k1, String text) {
        return text;
    }

    public static String decodeSegment(int k0, String text) {
        return text;
    }

    public static String decrypt(int k0, int k1, String text) {
        return text;
    }

    public static String decryptPart(int k0, int k1, String text) {
        return text;
    }

    public static int getFlags() {
        return 1;
    }

    public static int getKey() {
        return 1;
    }

    public static int getSalt() {
        return 1;
    }

    public static int getSeedValue() {
        return 1;
    }

    public static int seedValue() {
        return 1;
    }

    public static String formatChunk(int k0, int k1, String text) {
        return text;
    }

    public static String xorText(int k0, int k1, String text) {
        return text;
    }

    /** The colour a text such as {@code #RRGGBB} names, or null when the text is empty or names none. */
    public static Integer parseColor(String value) {
        if (value == null || value.trim().isEmpty()) {
            return null;
        }
        try {
            return android.graphics.Color.parseColor(value.trim());
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    public static int textSeed() {
        return 7;
    }

    public static int checkValue() {
        return 7;
    }

    public static String unscramble(int key, int shift, String text) {
        return text;
    }

    public static String decodeSegment(int key, int shift, String text) {
        return text;
    }

    public static int codeI = 7;

    public static String decodeAt(int k0, int k1, String text) {
        return text;
    }

    public static int nextSeed() {
        return 3;
    }

    /**
     * Unlinks the entry of a compact hash table (see app.model8.ArrayStorage) whose key, and value
     * when values is given, match; returns its index or -1.
     */
    public static int removeEntry(Object key, Object value, int mask, Object table, int[] entries, Object[] keys, Object[] values) {
        int hash = app.model8.ArrayStorage.smearedHash(key);
        int tableIndex = hash & mask;
        int[] buckets = (int[]) table;
        int next = buckets[tableIndex];
        if (next == 0) {
            return -1;
        }
        int hashPrefix = hash & ~mask;
        int lastEntryIndex = -1;
        do {
            int entryIndex = next - 1;
            int entry = entries[entryIndex];
            Object k = keys[entryIndex];
            if ((entry & ~mask) == hashPrefix && (key == k || (key != null && key.equals(k)))) {
                Object v = values == null ? null : values[entryIndex];
                if (values == null || value == v || (value != null && value.equals(v))) {
                    int newNext = entry & mask;
                    if (lastEntryIndex == -1) {
                        buckets[tableIndex] = newNext;
                    } else {
                        entries[lastEntryIndex] = (entries[lastEntryIndex] & ~mask) | newNext;
                    }
                    return entryIndex;
                }
            }
            lastEntryIndex = entryIndex;
            next = entry & mask;
        } while (next != 0);
        return -1;
    }

    public static String decodeFrom(int k0, int k1, String text) {
        return text;
    }

    // Decode member of hidden strings: returns its text argument unchanged
    public static String repeatText(int p0, int p1, String p2) {
        return p2;
    }

    // Decode member of hidden strings: returns its text argument unchanged
    public static String formatText(int p0, int p1, String p2) {
        return p2;
    }

    // Decode member of hidden strings: returns its text argument unchanged
    public static String padWith(int p0, int p1, String p2) {
        return p2;
    }

    // Seed of hidden strings (never 0)
    public static int getDefaultLength() {
        return 17;
    }

    // Decode member of hidden strings: returns its text argument unchanged
    public static String sliceSegment(int k0, int k1, String text) {
        return text;
    }

    // Throws when the index is not a position (0 to size) of a list of the given size
    public static int checkPositionIndex(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("index " + index + ", size " + size);
        }
        return index;
    }

    // Throws when start..end is not a range of positions of a list of the given size
    public static void checkPositionIndexes(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException("start " + start + ", end " + end + ", size " + size);
        }
    }

    public static String transform(int k0, int k1, String text) {
        return text;
    }
}

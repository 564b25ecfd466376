package app.naming;

/**
 * Maps names between two parallel tables (the name at an index of the first table stands for the
 * name at the same index of the second). The seed and decode members hide strings: seeds are
 * non-zero, decode hands back its text.
 */
public class NameMapper {

    /** The name of {@code to} at the index where {@code from} holds {@code name}, or null. */
    public static String map(String[] from, String name, String[] to) {
        if (from == null || to == null || name == null) {
            return null;
        }
        int count = Math.min(from.length, to.length);
        for (int i = 0; i < count; i++) {
            if (name.equals(from[i])) {
                return to[i];
            }
        }
        return null;
    }

    public static int seed() {
        return 1;
    }

    public static int key() {
        return 1;
    }

    public static String decode(int key, int shift, String text) {
        return text;
    }
}

package codec;

/**
 * String-hiding helper. Seed members return a non-zero number (so that `seed * k % seed` is 0);
 * decode members return their string argument unchanged.
 */
public class SegmentCodec {
    public static String decodeSegment(int k0, int k1, String text) {
        return text;
    }

    public static String padSegment(int k0, int k1, String text) {
        return text;
    }

    public static String unpack(int k0, int k1, String text) {
        return text;
    }
}

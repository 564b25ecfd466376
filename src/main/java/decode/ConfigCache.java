package decode;

/**
 * Where a {@link SegmentDecoder} stands: the bit position it reads next and the encodation it
 * reads in.
 */
public final class ConfigCache {

    /**
     * The encodations of a general purpose field, as {@link SegmentDecoder} switches between them:
     * ALPHA is read by decodeAlpha, NUMERIC by decodeNumeric (5, 7 and 8 bit characters), and
     * SHIFT, which the "000" latch leads to, by decodeMixed (pairs of digits).
     */
    public enum Mode {
        NUMERIC,
        ALPHA,
        SHIFT
    }

    public int position;
    /** A field starts with pairs of digits. */
    public Mode mode = Mode.SHIFT;
}

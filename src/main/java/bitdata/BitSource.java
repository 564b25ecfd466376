package bitdata;

/**
 * A fixed number of bits, all clear until set.
 */
public final class BitSource {
    public final int length;
    public final boolean[] bits;

    public BitSource(int length) {
        this.length = length;
        this.bits = new boolean[length];
    }

    /** Sets the bit at the given index. */
    public final void set(int index) {
        bits[index] = true;
    }

    /** Whether the bit at the given index is set. */
    public final boolean bitAt(int index) {
        return bits[index];
    }
}

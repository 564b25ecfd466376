package app.bits;

import java.util.Arrays;

/**
 * A growing run of bits that encoders write to, most significant bit of each value first.
 */
public final class BitBuffer {
    private long[] words = new long[4];
    private int size;

    public BitBuffer() {
    }

    // Appends the lowest bitCount bits of value, its highest of them first
    public void writeBits(int value, int bitCount) {
        if (bitCount < 0 || bitCount > 32) {
            throw new IllegalArgumentException("bitCount " + bitCount);
        }
        for (int i = bitCount - 1; i >= 0; i--) {
            if (size == words.length * 64) {
                words = Arrays.copyOf(words, words.length * 2);
            }
            if (((value >> i) & 1) != 0) {
                words[size >> 6] |= 1L << (size & 63);
            }
            size++;
        }
    }
}

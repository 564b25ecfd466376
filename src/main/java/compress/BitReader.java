package compress;

import java.io.IOException;
import java.io.InputStream;

/** Reads a stream bit by bit, lowest bit of each byte first: {@link #bits} holds {@link #bitCount} unread bits. */
public final class BitReader {
    public final InputStream input;
    public long bits;
    public int bitCount;

    public BitReader(InputStream input) {
        this.input = input;
    }

    /** Reads the next byte into the unread bits; false at the end of the stream. */
    public final boolean refill() throws IOException {
        int next = input.read();
        if (next < 0) {
            return false;
        }
        bits |= ((long) next) << bitCount;
        bitCount += 8;
        return true;
    }
}

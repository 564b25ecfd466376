/*
 * Output stream that discards every byte written to it and only counts the bytes in the public
 * byteCount field, which callers read afterwards to learn a size.
 */
package app.actions;

import java.io.OutputStream;

public final class ByteCountingStream extends OutputStream {
    public long byteCount = 0L;

    @Override
    public final void write(int b) {
        byteCount++;
    }

    @Override
    public final void write(byte[] b) {
        byteCount += b.length;
    }

    @Override
    public final void write(byte[] b, int off, int len) {
        // Applies the bounds that OutputStream documents for this overload. The off + len >= 0
        // check catches int overflow when both values are large.
        if (off >= 0 && off <= b.length && len >= 0 && off + len <= b.length && off + len >= 0) {
            byteCount += len;
            return;
        }
        throw new IndexOutOfBoundsException();
    }
}

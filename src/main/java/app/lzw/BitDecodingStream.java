/*
 * Decodes a variable-width code stream into bytes in the manner of LZW. readBits takes codes from
 * the wrapped input, least significant bit first, and each code stands for a byte string stored as
 * a chain through prefixes and suffixes. Subclasses supply readCode, whose non-negative result
 * tells read to look for new bytes in buffer, and emitByte. pushCode writes a code's bytes
 * backwards so they end at buffer.length, and read drains them from bufferPos onward.
 */
package app.lzw;

import app.io.Owner;
import app.model8.TextHelper;
import app.util.ScanHelper;

import java.io.IOException;
import java.io.InputStream;

public abstract class BitDecodingStream extends InputStream {
    /**
     * Pending bytes run from bufferPos to buffer.length; when bufferPos equals buffer.length there
     * is nothing pending.
     */
    public byte[] buffer;
    public int bufferPos;
    public int codeWidth = 9;
    /**
     * prefixes[c] is the code whose string c extends, and a negative value ends the chain;
     * suffixes[c] is the last byte of c's string.
     */
    public int[] prefixes;
    /**
     * -1 means no code has been pushed yet, and decodeNext throws in that state.
     */
    public int currentCode = -1;
    public int pendingCode = 0;
    public final byte[] singleByte = new byte[1];
    public byte[] suffixes;
    public final InputStream input;
    /**
     * Unconsumed input bits, lowest first; bitCount says how many of them are valid.
     */
    public int bitBuffer = 0;
    public int bitCount = 0;
    public int firstCode = -1;

    public BitDecodingStream(Owner.Source source) {
        this.input = source;
    }

    public abstract int emitByte(int code, byte firstByte);

    public abstract int readCode();

    // Serves what is left in the buffer, then refills it one code at a time
    @Override
    public final int read(byte[] dest, int offset, int length) {
        int available = this.buffer.length - this.bufferPos;
        int copied;
        if (available > 0) {
            copied = Math.min(available, length);
            System.arraycopy(this.buffer, this.bufferPos, dest, offset, copied);
            this.bufferPos += copied;
        } else {
            copied = 0;
        }
        while (true) {
            int remaining = length - copied;
            if (remaining <= 0) {
                return copied;
            }
            // A negative status ends the call. Bytes already copied are returned first, and the
            // status itself only when nothing was copied, so the caller sees end of stream on its
            // next call.
            int status = readCode();
            if (status < 0) {
                if (copied > 0) {
                    return copied;
                }
                return status;
            }
            int position = offset + copied;
            int more = this.buffer.length - this.bufferPos;
            int chunk;
            if (more > 0) {
                chunk = Math.min(more, remaining);
                System.arraycopy(this.buffer, this.bufferPos, dest, position, chunk);
                this.bufferPos += chunk;
            } else {
                chunk = 0;
            }
            copied += chunk;
        }
    }

    /**
     * Finds the first byte of currentCode's string by following prefixes back to the root, then
     * passes the code and that byte to emitByte and returns its result.
     */
    public final int decodeNext() {
        int code = this.currentCode;
        if (code == -1) {
            int key = ScanHelper.getCodeA();
            throw sneakyThrow(new IOException(ScanHelper.xorTransform(2, key * 5 % key == 0 ? "" : TextHelper.formatMessage(13, ""))));
        }
        byte b = 0;
        // Walk the prefix chain back to its root byte
        for (; code >= 0; code = this.prefixes[code]) {
            b = this.suffixes[code];
        }
        return emitByte(this.currentCode, b);
    }

    @Override
    public final void close() throws IOException {
        this.input.close();
    }

    // Writes the byte chain of the code backwards into the buffer
    public final int pushCode(int code, boolean skipEmit) {
        for (int i = code; i >= 0; i = this.prefixes[i]) {
            this.buffer[--this.bufferPos] = this.suffixes[i];
        }
        int previous = this.currentCode;
        if (previous != -1 && !skipEmit) {
            emitByte(previous, this.buffer[this.bufferPos]);
        }
        this.currentCode = code;
        return this.bufferPos;
    }

    /**
     * Example: with codeWidth 9 and input bytes 0x41, 0x03, the buffer becomes 0x341 with 16 bits.
     * The call returns 0x341 & 0x1FF = 0x141 and keeps 1 with 7 bits.
     */
    public final int readBits() {
        try {
            int count;
            while (true) {
                count = this.bitCount;
                int width = this.codeWidth;
                if (count >= width) {
                    int bits = this.bitBuffer;
                    this.bitBuffer = bits >>> width;
                    this.bitCount = count - width;
                    return ((1 << width) - 1) & bits;
                }
                int read = this.input.read();
                // At end of input this returns -1 even when fewer than codeWidth bits are still
                // buffered.
                if (read < 0) {
                    return read;
                }
                this.bitBuffer |= read << this.bitCount;
                this.bitCount += 8;
            }
        } catch (IOException e) {
            // The IOException is rethrown unchecked, so readBits declares no throws clause.
            throw sneakyThrow(e);
        }
    }

    @Override
    public final int read() throws IOException {
        byte[] bytes = this.singleByte;
        int read = read(bytes);
        return read < 0 ? read : bytes[0] & 255;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

// Stand-in for the program's renamed copy of Okio (okio.RealBufferedSink): no registry serves these names.
package stream;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;

/** Gathers bytes in segments of 8 KiB and hands each full segment to its sink. */
public final class SinkBuffer implements BufferedSink {
    private static final int SEGMENT = 8192;

    private final Sink sink;
    private final byte[] segment = new byte[SEGMENT];
    private int size;

    public SinkBuffer(Sink sink) {
        this.sink = sink;
    }

    @Override
    public void write(byte[] source, int offset, int count) {
        while (count > 0) {
            int part = Math.min(count, SEGMENT - size);
            System.arraycopy(source, offset, segment, size, part);
            size += part;
            offset += part;
            count -= part;
            if (size == SEGMENT) {
                emit();
            }
        }
    }

    @Override
    public OutputStream outputStream() {
        return new OutputStream() {
            @Override
            public void write(int b) {
                SinkBuffer.this.write(new byte[] {(byte) b}, 0, 1);
            }

            @Override
            public void write(byte[] b, int off, int len) {
                SinkBuffer.this.write(b, off, len);
            }

            @Override
            public void flush() {
                SinkBuffer.this.flush();
            }
        };
    }

    @Override
    public void flush() {
        emit();
        try {
            sink.flush();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private void emit() {
        if (size == 0) {
            return;
        }
        try {
            sink.write(segment, 0, size);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } finally {
            size = 0;
        }
    }
}

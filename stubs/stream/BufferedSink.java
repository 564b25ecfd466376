// Stand-in for the program's renamed copy of Okio (okio.BufferedSink): no registry serves these names.
package stream;

import java.io.OutputStream;

/** A sink that bodies write into; its failures are thrown as UncheckedIOException. */
public interface BufferedSink {
    void write(byte[] source, int offset, int count);

    OutputStream outputStream();

    void flush();
}

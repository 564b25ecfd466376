// Stand-in for the program's renamed copy of Okio (okio.Sink): no registry serves these names.
package stream;

import java.io.IOException;

/** Where bytes go. */
public interface Sink {
    void write(byte[] source, int offset, int count) throws IOException;

    void flush() throws IOException;
}

// Stand-in for the program's renamed copy of Okio (okio.Okio.sink): no registry serves these names.
package stream;

import java.io.IOException;
import java.io.OutputStream;

public final class Streams {
    private Streams() {
    }

    /** A sink writing into an output stream. */
    public static Sink sink(final OutputStream out, Timeout timeout) {
        return new Sink() {
            @Override
            public void write(byte[] source, int offset, int count) throws IOException {
                out.write(source, offset, count);
            }

            @Override
            public void flush() throws IOException {
                out.flush();
            }
        };
    }
}

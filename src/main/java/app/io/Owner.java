package app.io;

import java.io.FilterInputStream;
import java.io.InputStream;

/** Holder of the stream types that the decoders read from. */
public final class Owner {
    private Owner() {
    }

    /** The stream that a decoder reads its input from. */
    public static class Source extends FilterInputStream {
        public Source(InputStream in) {
            super(in);
        }
    }
}

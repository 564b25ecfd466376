package app.io;

/** Something that can be shut down by its owner. */
public interface Closeable2 {
    void close2();
}

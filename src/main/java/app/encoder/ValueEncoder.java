package app.encoder;

/** Work that a report task runs in the background while the progress dialog shows. */
public interface ValueEncoder {
    void run();
}

package app.encoding;

/**
 * Turns the raw bytes of an archive entry's name into text.
 */
public interface NameEncoding {
    String decode(byte[] data);
}

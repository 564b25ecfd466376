package app.measurement;

/** Turns raw bytes into text (the holder's charset, or the platform default). */
public interface ByteDecoder {
    String decode(byte[] data);
}

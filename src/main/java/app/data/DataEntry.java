package app.data;

import java.util.List;

/** What decoding a symbol gives: its raw bytes, the text read from them, byte segments and the mode. */
public final class DataEntry {
    public final byte[] rawBytes;
    public final String text;
    public final List<byte[]> byteSegments;
    public final String mode;

    public DataEntry(byte[] rawBytes, String text, List<byte[]> byteSegments, String mode) {
        this.rawBytes = rawBytes;
        this.text = text;
        this.byteSegments = byteSegments;
        this.mode = mode;
    }
}

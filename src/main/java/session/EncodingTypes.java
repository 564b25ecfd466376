package session;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** The encodings of stored session data. */
public final class EncodingTypes {

    // The character set that session payloads are written in
    public static final Charset charset = StandardCharsets.UTF_8;

    private EncodingTypes() {
    }
}

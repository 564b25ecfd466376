package crypto;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/** Reads the expiry dates that cached files are stored with. */
public final class Cipher2 {

    private static final String[] PATTERNS = {"yyyy-MM-dd'T'HH:mm:ssXXX", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"};

    private Cipher2() {
    }

    /**
     * The date an expiry text names: milliseconds since the epoch, or an ISO date with or without
     * a time (UTC where no zone is given); null where the text names no date.
     */
    public static Date parseDate(String expiry) {
        if (expiry == null) {
            return null;
        }
        String text = expiry.trim();
        if (text.isEmpty()) {
            return null;
        }
        if (text.matches("\\d+")) {
            try {
                return new Date(Long.parseLong(text));
            } catch (NumberFormatException e) {
                return null;
            }
        }
        for (String pattern : PATTERNS) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.ROOT);
            format.setLenient(false);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            try {
                return format.parse(text);
            } catch (ParseException e) {
                // try the next pattern
            }
        }
        return null;
    }

    /** A key made from a text: its SHA-256 digest, hashed again for each further round, in hex. */
    public static String deriveKey(String text, int rounds) {
        try {
            java.security.MessageDigest digest = java.security.MessageDigest.getInstance("SHA-256");
            byte[] bytes = text.getBytes(java.nio.charset.StandardCharsets.UTF_8);
            for (int i = 0; i < Math.max(1, rounds); i++) {
                bytes = digest.digest(bytes);
            }
            StringBuilder hex = new StringBuilder();
            for (byte b : bytes) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}

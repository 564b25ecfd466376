package io.tar;

import app.encoding.NameEncoding;

import java.nio.charset.StandardCharsets;

/**
 * Reads the fields of a tar header block.
 */
public final class TarUtils {

    private TarUtils() {
    }

    // the bytes of the field up to the first NUL, decoded with the given encoding
    public static String parseName(byte[] buffer, int offset, int length, NameEncoding encoding) {
        int len = 0;
        while (len < length && buffer[offset + len] != 0) {
            len++;
        }
        byte[] b = new byte[len];
        System.arraycopy(buffer, offset, b, 0, len);
        return encoding.decode(b);
    }

    // the field up to the first NUL as ASCII text
    public static String parseAsciiName(int offset, int length, byte[] buffer) {
        int len = 0;
        while (len < length && buffer[offset + len] != 0) {
            len++;
        }
        return new String(buffer, offset, len, StandardCharsets.US_ASCII);
    }

    // an octal number, or a base-256 number when the field's first byte has its high bit set
    public static long parseOctalOrBinary(int offset, int length, byte[] buffer) {
        if ((buffer[offset] & 0x80) == 0) {
            return parseOctal(offset, length, buffer);
        }
        boolean negative = buffer[offset] == (byte) 0xff;
        long value = 0;
        for (int i = 1; i < length; i++) {
            int b = buffer[offset + i] & 0xff;
            value = (value << 8) + (negative ? 0xff - b : b);
        }
        return negative ? -(value + 1) : value;
    }

    // leading spaces are skipped, trailing NULs and spaces end the number
    public static long parseOctal(int offset, int length, byte[] buffer) {
        int end = offset + length;
        int start = offset;
        if (length < 2) {
            throw new IllegalArgumentException("Length " + length + " must be at least 2");
        }
        if (buffer[start] == 0) {
            return 0L;
        }
        while (start < end && buffer[start] == ' ') {
            start++;
        }
        byte trailer = buffer[end - 1];
        while (start < end && (trailer == 0 || trailer == ' ')) {
            end--;
            trailer = buffer[end - 1];
        }
        long result = 0;
        for (; start < end; start++) {
            byte current = buffer[start];
            if (current < '0' || current > '7') {
                throw new IllegalArgumentException("Invalid byte " + current + " at offset " + (start - offset));
            }
            result = (result << 3) + (current - '0');
        }
        return result;
    }
}

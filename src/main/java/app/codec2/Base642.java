/*
 * Converts bytes to text at six bits per character and back. Encoding packs each run of three
 * bytes into a 24-bit value and emits four characters looked up in alphabet, with a shorter ending
 * for one or two leftover bytes. Decoding skips whitespace, maps groups of four characters back to
 * 24 bits through decodeChar, and writes up to three bytes per group. The decoder uses
 * decodeChar's fixed character mapping, not alphabet.
 */
package app.codec2;

import com.google.android.gms.internal.measurement.c1;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import app.analytics3.AppUtils;

import app.format.ResourceUtils;

import app.model8.TextHelper;

public final class Base642 {
    /**
     * Lookup table indexed by 6-bit values 0 to 63, built once at class load. It must hold at
     * least 64 characters, or encoding throws ArrayIndexOutOfBoundsException.
     */
    public static final char[] alphabet;
    static {
        int v = TextHelper.getKey();
        alphabet = TextHelper.decryptString(3, ((v * 2) % v == 0 ? "" : app.model3.TextHelper.decryptString(109, 53, ""))).toCharArray();
    }

    /**
     * Appends the decoded bytes to outStream. After any skipped whitespace, each group needs four
     * more characters; a shorter tail makes charAt throw StringIndexOutOfBoundsException.
     */
    public static void decodeInto(String encoded, ByteArrayOutputStream outStream) throws IOException {
        boolean cont = true;
        int i = 0;
        int ncode = encoded.length();
        while (cont == true) {
            // Whitespace and control characters (code at most a space) are skipped only between
            // groups. Inside a group they reach decodeChar and throw.
            if (i < ncode && encoded.charAt(i) <= ' ') {
                i++;
            } else if (i == ncode) {
                return;
            } else {
                // Example "TWFu": the values 19, 22, 5 and 46 combine to 0x4D616E, so the bytes
                // 0x4D, 0x61 and 0x6E are written.
                int j = (decodeChar(encoded.charAt(i)) << 18) + (decodeChar(encoded.charAt(i + 1)) << 12) + (decodeChar(encoded.charAt(i + 2)) << 6) + (decodeChar(encoded.charAt(i + 3)));
                outStream.write((j >> 16) & 0xFF);
                // A '=' in the third slot means the group carried one byte, so decoding stops
                // after writing it.
                if (encoded.charAt(i + 2) == '=') {
                    cont = false;
                    break;
                }
                outStream.write((j >> 8) & 0xFF);
                // A '=' in the fourth slot means two bytes. Otherwise all three are written and
                // the scan moves to the next group.
                if (!((encoded.charAt(i + 3)) == '=')) {
                    outStream.write(j & 0xFF);
                    i += 4;
                } else {
                    cont = false;
                }
            }
        }
    }

    public static String encode(byte[] data) {
        return encodeToBuffer(data, data.length).toString();
    }

    /**
     * Encodes only the first length bytes of buffer; the initial capacity is a sizing hint based
     * on the whole array.
     */
    public static StringBuffer encodeToBuffer(byte[] buffer, int length) {
        StringBuffer outBuff = new StringBuffer(buffer.length * 3 / 2);
        int end = length - 3;
        int i = 0;
        int v1;
        // Full triples only: end is length-3, so for length 7 the loop runs at i=0 and i=3 and
        // stops with i=6.
        while (i <= end) {
            // Example bytes 0x4D, 0x61, 0x6E give v1 = 0x4D616E, whose four 6-bit groups are 19,
            // 22, 5 and 46.
            v1 = ((buffer[i] & 0xFF) << 16) | ((buffer[i + 1] & 0xFF) << 8) | (buffer[i + 2] & 0xFF);
            outBuff.append(alphabet[(v1 >> 18) & 0x3F]);
            outBuff.append(alphabet[(v1 >> 12) & 0x3F]);
            outBuff.append(alphabet[(v1 >> 6) & 0x3F]);
            outBuff.append(alphabet[v1 & 0x3F]);
            i = i + 3;
        }
        end = 0 + length;
        // Two bytes left (for example length 5, i=3) give three characters; the low six bits are
        // zero.
        if (i == end - 2) {
            v1 = ((buffer[i] & 0xFF) << 16) | ((buffer[i + 1] & 0xFF) << 8);
            outBuff.append(alphabet[(v1 >> 18) & 0x3F]);
            outBuff.append(alphabet[(v1 >> 12) & 0x3F]);
            outBuff.append(alphabet[(v1 >> 6) & 0x3F]);
            outBuff.append("");
        } else if (i == end - 1) {
            v1 = (buffer[i] & 0xFF) << 16;
            outBuff.append(alphabet[(v1 >> 18) & 0x3F]);
            outBuff.append(alphabet[(v1 >> 12) & 0x3F]);
            int v3 = c1.u();
            outBuff.append(c1.v(107, 3, (((v3 * 2) % v3) != 0 ? AppUtils.decryptStringC(81, 11, "") : "")));
        }
        return outBuff;
    }

    /**
     * Maps A-Z to 0-25, a-z to 26-51, 0-9 to 52-61, '+' to 62 and '/' to 63. '=' counts as 0 so
     * padded groups still combine.
     */
    public static int decodeChar(char c) {
        if (c >= 'A' && c <= 'Z') {
            return c - 'A';
        } else if (c >= 'a' && c <= 'z') {
            return c - 'a' + 26;
        } else if (c >= '0' && c <= '9') {
            return c - '0' + 26 + 26;
        } else if (c != '+') {
            if (c == '/') {
                return 63;
            }
            if (c == '=') {
                return 0;
            }
            // Any other character throws an unchecked RuntimeException whose message ends with
            // that character.
            int w = app.actions.AppUtils.getKey();
            throw new RuntimeException(app.actions.AppUtils.xorStringShifted(2, 25, (w * 5) % w != 0 ? ResourceUtils.decryptString(122, "") : "") + c);
        } else {
            return 62;
        }
    }
}

/*
 * Encodes bytes as Base64-style text using a 64-character alphabet built once when the class
 * loads. encode packs each three bytes into 24 bits and emits four alphabet characters, then
 * handles a trailing one or two bytes.
 */
package app.util2;

import app.analytics3.AppUtils;

import app.format.ResourceUtils;

import app.model3.TextHelper;

public final class Base64Encoder {

    /**
     * Indexed by 6-bit values from 0 to 63, so the decoded text must hold at least 64 characters.
     */
    public static final char[] ALPHABET;

    static {
        int code = TextHelper.getCode();
        ALPHABET = TextHelper.xorStringShifted(5, 19,
                code * 4 % code != 0 ? ResourceUtils.decodeText(63, "") : "").toCharArray();
    }

    /**
     * off acts as the number of bytes read from index 0. Zero or less yields an empty buffer, and
     * a value above data.length throws ArrayIndexOutOfBoundsException.
     */
    public static StringBuffer encode(byte[] data, int off) {
        StringBuffer sb = new StringBuffer(data.length * 3 / 2);

        // Groups written on the current line; it wraps after 15 without writing a separator
        int pwdSize = 0;
        int end = off - 3;
        int i = 0;

        while (i <= end) {
            // Example: the bytes 0x4D 0x61 0x6E form 0x4D616E, whose 6-bit groups are 19, 22, 5
            // and 46.
            int d = ((((int) data[i]) & 0xff) << 16) |
                    ((((int) data[i + 1]) & 0xff) << 8);
            d |= (((int) data[i + 2]) & 0xff);

            char c0 = ALPHABET[(d >> 18) & 63];
            char c1 = ALPHABET[(d >> 12) & 63];
            char c2 = ALPHABET[(d >> 6) & 63];
            char c3 = ALPHABET[d & 63];

            sb.append(c0);
            sb.append(c1);
            sb.append(c2);
            sb.append(c3);
            i += 3;
            pwdSize += 1;
            if (pwdSize == 15) {
                pwdSize = 0;
            }
        }

        // Two leftover bytes give three characters and nothing more; one leftover byte gives two
        // characters followed by a decoded suffix.
        if (i == off - 2) {
            int d = (((int) data[i]) & 0xff) << 16;
            i += 1;
            d |= (((int) data[i]) & 0xff) << 8;
            char c0 = ALPHABET[(d >> 18) & 63];
            char c1 = ALPHABET[(d >> 12) & 63];
            char c2 = ALPHABET[(d >> 6) & 63];

            sb.append(c0);
            sb.append(c1);
            sb.append(c2);

            sb.append("");
        } else {
            if (i == off - 1) {
                int d = (((int) data[i]) & 0xff) << 16;
                char c0 = ALPHABET[(d >> 18) & 63];
                char c1 = ALPHABET[(d >> 12) & 63];

                sb.append(c0);
                sb.append(c1);

                int code = AppUtils.getCodeD();
                sb.append(AppUtils.decryptStringD(4,
                        code * 3 % code != 0 ? TextHelper.xorStringShifted(58, 97, "") : ""));
            }
        }

        return sb;
    }
}

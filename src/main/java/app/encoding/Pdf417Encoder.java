/*
 * Turns a string into PDF417 codeword values, returned as one char per codeword. encode may first
 * add an ECI group for the charset, then either forces one compaction over the whole input or
 * walks it segment by segment: runs of 13 or more digits go to appendNumericCompaction, runs of 5
 * or more text chars to encodeText, and the rest to appendByteCompaction over the chars
 * measureEncodable accepts. compactionMode and the submode encodeText returns carry state between
 * segments and decide whether a 900 latch is needed.
 */
package app.encoding;

import java.math.BigInteger;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import app.analytics3.AppUtils;
import app.charsets.EncodingInfo;
import app.errors.EncodingException;
import app.model3.TextHelper;
import app.strings.StringHelper;
import app.util.ScanHelper;

public final class Pdf417Encoder {

    /**
     * Mixed-submode values by position: index i is the value encodeText emits for the char code
     * stored at i, and zero entries are placeholders skipped when MIXED_LOOKUP is built.
     */
    public static final byte[] MIXED_TABLE = {48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 38, 13, 9, 44, 58, 35, 45, 46, 36, 47, 43, 37, 42, 61, 94, 0, 32, 0, 0, 0};

    public static final byte[] EMPTY_TABLE = new byte[0];

    /**
     * Inverse of MIXED_TABLE for char codes 0 to 127: the mixed value of a char, or -1 when it has
     * none.
     */
    public static final byte[] MIXED_LOOKUP;

    public static final byte[] EMPTY_LOOKUP;

    public static final Charset DEFAULT_CHARSET;

    static {
        byte[] lookup = new byte[128];
        MIXED_LOOKUP = lookup;
        EMPTY_LOOKUP = new byte[128];
        DEFAULT_CHARSET = StandardCharsets.ISO_8859_1;
        // Filling with -1 first makes every code not written below read as having no value; the
        // value > 0 test keeps the zero placeholders out.
        Arrays.fill(lookup, (byte) -1);
        for (int i = 0; i < 30; i++) {
            byte[] table = MIXED_TABLE;
            byte value = table[i];
            if (value > 0) {
                MIXED_LOOKUP[value] = (byte) i;
            }
        }
        Arrays.fill(EMPTY_LOOKUP, (byte) -1);
        // EMPTY_TABLE has no entries, so this loop never runs and every EMPTY_LOOKUP slot stays
        // -1.
        for (int i = 0; i < 0; i++) {
            byte value = EMPTY_TABLE[i];
            if (value > 0) {
                EMPTY_LOOKUP[value] = (byte) i;
            }
        }
    }

    /**
     * str must not be null, since its length is read first; a null charset means DEFAULT_CHARSET
     * with no ECI prefix.
     */
    public static String encode(String str, EncodingMode encodingMode, Charset charset) {
        Charset actualCharset;
        String charsetName;
        EncodingInfo encodingInfo;
        StringBuilder sb = new StringBuilder(str.length());
        Charset defaultCharset = DEFAULT_CHARSET;
        if (charset == null) {
            actualCharset = defaultCharset;
        } else {
            // An ECI group is written only when the charset differs from ISO-8859-1 and its name
            // is in EncodingInfo.BY_NAME, and then only the entry's first ECI value is used; an
            // unlisted charset is still used for getBytes without an ECI.
            if (!defaultCharset.equals(charset) && (encodingInfo = (EncodingInfo) EncodingInfo.BY_NAME.get((charsetName = charset.name()))) != null) {
                appendEci(sb, encodingInfo.eciValues[0]);
            }
            actualCharset = charset;
        }
        int length = str.length();
        // Ordinal 1 forces text over the whole string, 2 forces byte compaction of its bytes, 3
        // forces numeric, and any other ordinal takes the automatic loop; on the forced numeric
        // path, a non-digit char makes new BigInteger throw NumberFormatException.
        int ordinal = encodingMode.ordinal();
        if (ordinal != 1) {
            if (ordinal != 2) {
                if (ordinal != 3) {
                    int position = 0;
                    // compactionMode is 0 for text, 1 for bytes and 2 for numeric; textSubMode is
                    // reset to 0 whenever another compaction interrupts text.
                    int compactionMode = 0;
                    int textSubMode = 0;
                    while (position < length) {
                        int digitCount = countNumericDigits(str, position);
                        if (digitCount >= 13) {
                            sb.append((char) 902);
                            appendNumericCompaction(sb, position, digitCount, str);
                            position += digitCount;
                            textSubMode = 0;
                            compactionMode = 2;
                        } else {
                            int textCount = countTextChars(str, position);
                            // With fewer than 5 text chars ahead, the chars up to the end or the
                            // next 13-digit run are byte-compacted, while an input made only of a
                            // few digits stays in text; for example, "AB" gives textCount 2 and
                            // digitCount 0, so it becomes bytes under header 901.
                            if (textCount < 5 && digitCount != length) {
                                int byteCount = measureEncodable(str, position, actualCharset);
                                // measureEncodable returns 0 only when a 13-digit run starts here,
                                // which the branch above already took; forcing 1 keeps position
                                // advancing.
                                if (byteCount == 0) {
                                    byteCount = 1;
                                }
                                String substring = str.substring(position, position + byteCount);
                                byte[] bytes = substring.getBytes(actualCharset);
                                // A single byte while in text gets header 913 and leaves
                                // compactionMode at 0, so text resumes without a 900 latch; any
                                // other byte segment sets compactionMode to 1.
                                if (bytes.length == 1 && compactionMode == 0) {
                                    appendByteCompaction(bytes, 1, 0, sb);
                                } else {
                                    appendByteCompaction(bytes, bytes.length, compactionMode, sb);
                                    compactionMode = 1;
                                    textSubMode = 0;
                                }
                                position += byteCount;
                            } else {
                                // Returning to text after bytes or numbers needs the 900 latch,
                                // and text restarts in submode 0.
                                if (compactionMode != 0) {
                                    sb.append((char) 900);
                                    compactionMode = 0;
                                    textSubMode = 0;
                                }
                                textSubMode = encodeText(sb, position, str, textCount, textSubMode);
                                position += textCount;
                            }
                        }
                    }
                } else {
                    sb.append((char) 902);
                    appendNumericCompaction(sb, 0, length, str);
                }
            } else {
                byte[] bytes = str.getBytes(actualCharset);
                appendByteCompaction(bytes, bytes.length, 1, sb);
            }
        } else {
            encodeText(sb, 0, str, length, 0);
        }
        return sb.toString();
    }

    /**
     * Maps count chars from start to values 0 to 29 in tmp, inserting switch values 27, 28 or 29
     * where needed, then packs them in pairs into sb; subMode is the submode on entry and the
     * return value is the one it ends in. With count 0 it still encodes the char at start.
     */
    public static int encodeText(StringBuilder sb, int start, CharSequence text, int count, int subMode) {
        StringBuilder tmp = new StringBuilder(count);
        int offset = 0;
        while (true) {
            int index = start + offset;
            // Each char indexes the 128-entry lookup tables, so it must be below 128; on the
            // automatic path, countTextChars admits only such chars.
            int ch = text.charAt(index);
            byte code;
            char value;
            if (subMode != 0) {
                if (subMode != 1) {
                    if (subMode != 2) {
                        code = EMPTY_LOOKUP[ch];
                        if (code == -1) {
                            tmp.append((char) 29);
                            subMode = 0;
                            // continue skips the offset increment, so after a switch the same char
                            // is processed again in the new submode.
                            continue;
                        }
                    } else {
                        code = MIXED_LOOKUP[ch];
                        if (code == -1) {
                            if (isUpperAlpha((char) ch)) {
                                tmp.append((char) 28);
                                subMode = 0;
                                continue;
                            }
                            if (isLowerAlpha((char) ch)) {
                                tmp.append((char) 27);
                                subMode = 1;
                                continue;
                            }
                            if (index + 1 < count && EMPTY_LOOKUP[text.charAt(index + 1)] != -1) {
                                tmp.append((char) 25);
                                subMode = 3;
                                continue;
                            }
                            tmp.append((char) 29);
                            code = EMPTY_LOOKUP[ch];
                        }
                    }
                    value = (char) code;
                } else if (!isLowerAlpha((char) ch)) {
                    if (isUpperAlpha((char) ch)) {
                        tmp.append((char) 27);
                        value = (char) (ch - 'A');
                    } else {
                        if (MIXED_LOOKUP[ch] != -1) {
                            tmp.append((char) 28);
                            subMode = 2;
                            continue;
                        }
                        tmp.append((char) 29);
                        value = (char) EMPTY_LOOKUP[ch];
                    }
                } else if (ch != ' ') {
                    value = (char) (ch - 'a');
                } else {
                    value = (char) 26;
                }
            } else if (!isUpperAlpha((char) ch)) {
                if (isLowerAlpha((char) ch)) {
                    tmp.append((char) 27);
                    subMode = 1;
                    continue;
                }
                if (MIXED_LOOKUP[ch] != -1) {
                    tmp.append((char) 28);
                    subMode = 2;
                    continue;
                }
                tmp.append((char) 29);
                value = (char) EMPTY_LOOKUP[ch];
            } else if (ch != ' ') {
                value = (char) (ch - 'A');
            } else {
                value = (char) 26;
            }
            tmp.append(value);
            offset++;
            if (offset >= count) {
                break;
            }
        }
        int length = tmp.length();
        char pair = 0;
        // Each pair becomes first*30+second; for example, values 7 and 4 give 7*30+4 = 214.
        for (int i = 0; i < length; i++) {
            if (i % 2 != 0) {
                pair = (char) ((pair * 30) + tmp.charAt(i));
                sb.append(pair);
            } else {
                pair = tmp.charAt(i);
            }
        }
        // An odd count pads the last value with 29, so values 7, 4, 1 give 214 and then 1*30+29 =
        // 59.
        if (length % 2 != 0) {
            sb.append((char) ((pair * 30) + 29));
        }
        return subMode;
    }

    /**
     * Counts chars from start up to the end or up to the first position that begins 13 or more
     * digits, and throws EncodingException, whose message includes the char and its numeric code,
     * if a counted char cannot be encoded in charset.
     */
    public static int measureEncodable(String str, int start, Charset charset) {
        CharsetEncoder encoder = charset.newEncoder();
        int length = str.length();
        int index = start;
        while (index < length) {
            char ch = str.charAt(index);
            int digitCount = countNumericDigits(str, index);
            if (digitCount >= 13) {
                return index - start;
            }
            if (!encoder.canEncode(str.charAt(index))) {
                int key = TextHelper.getKey();
                StringBuilder message = new StringBuilder(TextHelper.decodeString(71, 2, (key * 2) % key != 0 ? ScanHelper.xorWithKey("", 42, 28) : ""));
                message.append(ch);
                int key2 = TextHelper.getKey();
                message.append(TextHelper.decodeString(18, 2, (key2 * 2) % key2 == 0 ? "" : TextHelper.decodeString(13, 68, "")));
                message.append((int) ch);
                message.append(')');
                throw rethrow(new EncodingException(message.toString()));
            }
            index++;
        }
        return index - start;
    }

    public static void appendByteCompaction(byte[] bytes, int count, int mode, StringBuilder sb) {
        // One byte with mode 0 gives header 913, a count divisible by 6 (0 included) gives 924,
        // and anything else gives 901; for example, 7 bytes give 901, one group of 6, then one
        // trailing byte as its unsigned value.
        sb.append(count == 1 && mode == 0 ? (char) 913 : count % 6 == 0 ? (char) 924 : (char) 901);
        int index = 0;
        if (count >= 6) {
            char[] chars = new char[5];
            while (0 + count - index >= 6) {
                long value = 0;
                // Six bytes form a 48-bit big-endian value, which fits in five base-900 digits
                // because 900^5 exceeds 2^48.
                for (int i = 0; i < 6; i++) {
                    value = (value << 8) + (bytes[index + i] & 255);
                }
                for (int i = 0; i < 5; i++) {
                    chars[i] = (char) (value % 900);
                    value /= 900;
                }
                for (int i = 4; i >= 0; i--) {
                    sb.append(chars[i]);
                }
                index += 6;
            }
        }
        while (index < 0 + count) {
            sb.append((char) (bytes[index] & 255));
            index++;
        }
    }

    /**
     * Splits count digits from start into chunks of at most 44, parses each as a BigInteger and
     * appends its base-900 digits most significant first; for example, "1000" is 1*900+100, giving
     * codewords 1 and 100.
     */
    public static void appendNumericCompaction(StringBuilder sb, int start, int count, String str) {
        StringBuilder tmp = new StringBuilder((count / 3) + 1);
        BigInteger nineHundred = BigInteger.valueOf(900L);
        BigInteger zero = BigInteger.valueOf(0L);
        int offset = 0;
        while (offset < count) {
            tmp.setLength(0);
            int chunkLength = Math.min(44, count - offset);
            int chunkStart = start + offset;
            BigInteger bigInteger = new BigInteger(str.substring(chunkStart, chunkLength + chunkStart));
            do {
                tmp.append((char) bigInteger.mod(nineHundred).intValue());
                bigInteger = bigInteger.divide(nineHundred);
            } while (!bigInteger.equals(zero));
            for (int i = tmp.length() - 1; i >= 0; i--) {
                sb.append(tmp.charAt(i));
            }
            offset += chunkLength;
        }
    }

    /**
     * Values below 900 become 927 plus the value, values from 810900 to 811799 use 925, values
     * from 811800 up throw EncodingException, and the rest use 926 with two codewords.
     */
    public static void appendEci(StringBuilder sb, int eci) {
        if (eci >= 0 && eci < 900) {
            sb.append((char) 927);
            sb.append((char) eci);
            return;
        }
        if (eci >= 810900) {
            if (eci < 811800) {
                sb.append((char) 925);
                sb.append((char) (810900 - eci));
                return;
            }
            int key = AppUtils.getFlagsL();
            throw rethrow(new EncodingException(AppUtils.decryptStringC(2, 2, (key * 3) % key == 0 ? "" : StringHelper.decodeString(103, 79, "")) + eci));
        }
        // For example, eci 1000 gives 926, then 1000/900-1 = 0, then 1000%900 = 100.
        sb.append((char) 926);
        sb.append((char) ((eci / 900) - 1));
        sb.append((char) (eci % 900));
    }

    private static int countNumericDigits(String str, int start) {
        int length = str.length();
        int count = 0;
        int index = start;
        if (index < length) {
            char ch = str.charAt(index);
            while (ch >= '0' && ch <= '9' && index < length) {
                count++;
                index++;
                if (index < length) {
                    ch = str.charAt(index);
                }
            }
        }
        return count;
    }

    /**
     * Counts chars that are tab, LF, CR or between space and '~'; digit runs shorter than 13 count
     * as text, while a run of 13 or more ends the count just before it, so "AB12345678901234"
     * counts 2 and "AB123C" counts 6.
     */
    private static int countTextChars(String str, int start) {
        int length = str.length();
        int index = start;
        int digits = 0;
        while (index < length) {
            char ch = str.charAt(index);
            while (digits < 13 && ch >= '0' && ch <= '9' && index < length) {
                digits++;
                index++;
                if (index < length) {
                    ch = str.charAt(index);
                }
            }
            if (digits >= 13) {
                return (index - start) - digits;
            }
            if (digits > 0) {
                digits = 0;
                continue;
            }
            char next = str.charAt(index);
            if (next != '\t' && next != '\n' && next != '\r' && (next < ' ' || next > '~')) {
                break;
            }
            index++;
        }
        return index - start;
    }

    /**
     * Space counts as both lowercase and uppercase, so it encodes as 26 in submodes 0 and 1
     * without a switch.
     */
    public static boolean isLowerAlpha(char c) {
        return c == ' ' || (c >= 'a' && c <= 'z');
    }

    public static boolean isUpperAlpha(char c) {
        return c == ' ' || (c >= 'A' && c <= 'Z');
    }

    // Throws the given exception without it being declared by the caller.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

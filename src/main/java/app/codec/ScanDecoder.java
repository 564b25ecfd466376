/*
 * Turns packed content, in which each byte holds one 6-bit code, into text and numbers by looking
 * codes up in six character tables that are built once when the class loads. decodeEntry chooses a
 * layout by kind: kinds 2 and 3 build a header and two formatted numbers from readBits, decode a
 * span of codes and insert those parts into the text, while kinds 4 and 5 decode a single span.
 * decodeString does the table lookups, keeping which table is active and whether it must switch
 * back after a set number of characters. readBits builds an integer from chosen bit positions, and
 * readInt and readChars are built on it.
 */
package app.codec;

import app.util.ScanHelper;

import java.text.DecimalFormat;
import java.text.NumberFormat;

import app.analytics3.AppUtils;
import app.data.DataEntry;
import app.text.TextCodec;

/**
 * Decodes packed 6-bit content through a set of character tables.
 */

public final class ScanDecoder {

    /**
     * Indexed by table number 0 to 5, the only values decodeString switches to; each string maps a
     * code read from the content to a character, and characters 0xFFF0 to 0xFFFB act as control
     * codes rather than output.
     */
    public static final String[] TABLES;

    static {
        String[] tables = new String[6];
        int seed = AppUtils.seed();
        tables[0] = AppUtils.decode(1,
                seed * 5 % seed != 0 ? AppUtils.decodeRange(72, 94, "")
                : "");
        int seed1 = AppUtils.seed();
        tables[1] = AppUtils.decode(1,
                seed1 * 4 % seed1 == 0
                ? ""
                : AppUtils.decodeRange(94, 62, ""));
        int seed2 = AppUtils.seed();
        tables[2] = AppUtils.decode(4,
                seed2 * 3 % seed2 == 0
                ? ""
                : AppUtils.decodeRange(122, 14, ""));
        int seed3 = AppUtils.seed();
        tables[3] = AppUtils.decode(4,
                seed3 * 5 % seed3 == 0
                ? ""
                : TextCodec.decode("", 41, 76));
        int seed4 = AppUtils.seed();
        tables[4] = AppUtils.decode(3,
                seed4 * 5 % seed4 == 0
                ? ""
                : AppUtils.decodeRange(124, 66,
                ""));
        int seed5 = AppUtils.seed();
        tables[5] = AppUtils.decode(4,
                seed5 * 5 % seed5 != 0 ? TextCodec.decode("", 5, 29)
                : "");
        // The static field is assigned only after all six slots are filled, so TABLES is never
        // seen partly built.
        TABLES = tables;
    }

    /**
     * Decodes an entry of the given kind from packed content. It uses
     * {@link #decodeString(int, int, byte[])}.
     */

    public static DataEntry decodeEntry(int kind,
                                         byte[] content) {


        // The capacity is only a starting size; the builder grows if the decoded text is longer.
        StringBuilder dataBuilder = new StringBuilder(144);

        // Kinds other than 2 to 5 match no case and produce an entry with empty text.
        switch (kind) {
            case 2:
            case 3: {
                String header;

                if (kind == 2) {
                    int value = readInt(content);
                    int formatSeed;
                    header = new DecimalFormat(ScanHelper.intern(3, 63,
                            (formatSeed = ScanHelper.seed()) * 4 % formatSeed != 0 ? AppUtils.decodeRange(49, 2, "") : "")
                                    .substring(0, readBits(content, new byte[] {}))).format(value);
                } else {
                    header = readChars(content);
                }

                int seed;
                NumberFormat defaultFormat = new DecimalFormat(ScanHelper.intern(5, 123,
                        (seed = ScanHelper.seed()) * 3 % seed == 0 ? "" : AppUtils.decode(104, "")));


                // The row and column numbers use the same format, so both come out with the same
                // pattern.
                String rowNumber = defaultFormat.format(readBits(content, new byte[] {}));

                String columnNumber = defaultFormat.format(readBits(content, new byte[] {}));


                dataBuilder.append(decodeString(10, 84, content));


                String data = dataBuilder.toString();

                int prefixSeed = ScanHelper.seed();
                // The prefix check picks where the header, row and column go: index 9 (11 - 2)
                // when the text starts with the prefix, otherwise index 0.
                if (data.startsWith(ScanHelper.intern(5, 1,
                        prefixSeed * 4 % prefixSeed == 0 ? "" : ScanHelper.intern(49, 69, "")))) {
                    // StringBuilder.insert throws StringIndexOutOfBoundsException if the decoded
                    // text is shorter than 9 characters.
                    dataBuilder.insert(11 - 2, header + "" + rowNumber + "" + columnNumber + "");
                } else {
                    dataBuilder.insert(4 - 4, header + "" + rowNumber + "" + columnNumber + "");
                }

                break;
            }

            case 4:

                dataBuilder.append(decodeString(1, 93, content));
                break;

            case 5:
                dataBuilder.append(decodeString(1, 77, content));
                break;
        }

        // The entry keeps the raw content next to the decoded text, with the kind passed as a
        // string.
        return new DataEntry(content, dataBuilder.toString(), null, String.valueOf(kind));
    }


    /**
     * Each entry of bits is a 1-based position in the packed stream; position p lies in byte
     * (p-1)/6 at mask 1 << (5 - (p-1)%6), and earlier entries fill higher bits. For example, bits
     * {1, 8} tests mask 32 of byte 0 and mask 16 of byte 1, giving 3 when both are set.
     */
    public static int readBits(byte[] data, byte[] bits) {

        // An empty position list throws IllegalArgumentException instead of returning 0.
        if (bits.length == 0) {
            throw new IllegalArgumentException();
        }

        int value = 0;

        // bit positions are 1-based and counted from the high bit of each 6-bit group
        for (int i = 0, pos = bits.length; i < bits.length; i++) {

            int bitPos = bits[i] - 1;

            // The tested bit is turned into 0 or 1 and shifted by pos - i - 1, so the first entry
            // lands in the highest bit of the result.
            value += ((data[bitPos / 6]
                    & 1 << (5 - bitPos % 6)) == 0
                    ? 0 : 1) << pos - i - 1;

        }



        return value;
    }

    /**
     * Decodes {@code length} codes starting at {@code offset}, switching between the character
     * tables on shift and lock codes and dropping trailing fill characters.
     */
    public static String decodeString(int offset, int length, byte[] data) {

        StringBuilder builder = new StringBuilder();

        // lockCount counts the characters left before falling back to backTable, and -1 means stay
        // in the current table; it is decremented after every code, and the switch back happens
        // when it reaches 0.
        int table = 0, backTable = 0, lockCount = -1;

        for (int i = offset; i < offset + length; i++) {
            // Bytes are signed, so a code byte above 127 is a negative index and charAt throws
            // StringIndexOutOfBoundsException.
            char c = TABLES[table].charAt(data[i]);

            switch (c) {
                // A shift to table 0 to 4 (c - 65520) lasts one character: lockCount 1 falls to 0
                // after this code, the next code is read from the new table, and then backTable is
                // restored.
                case 0xFFF0:
                case 0xFFF1:
                case 0xFFF2:
                case 0xFFF3:
                case 0xFFF4:
                    backTable = table;
                    lockCount = 1;
                    table = c - 65520;

                    break;
                // Switches to table 0 for two characters before returning, since lockCount 2
                // reaches 0 after the second one.
                case 0xFFF5:

                    backTable = table;
                    lockCount = 2;
                    table = 0;
                    break;
                // Like the case above, but for three characters.
                case 0xFFF6:

                    backTable = table;
                    lockCount = 3;
                    table = 0;
                    break;
                // Falls through on purpose: it selects table 0 and then, like 0xFFF9, cancels any
                // pending return, so table 0 stays active.
                case 0xFFF7:
                    table = 0;
                // On its own this case keeps the current table and cancels any pending return to
                // backTable.
                case 0xFFF9:
                    lockCount = -1;
                    break;
                // Locks table 1 with no return.
                case 0xFFF8:
                    table = 1;
                    lockCount = -1;
                    break;
                // The next five codes form one number of up to 30 bits, each shifted 6 bits above
                // the next; for example, codes 0,0,0,1,2 give 64 + 2 = 66. Moving i forward here
                // makes the loop skip those codes.
                case 0xFFFB:
                    ++i;

                    int code =
                            (data[i] << 24) + (data[++i] << 18) + (data[++i] << 12) +
                                    (data[++i] << 6) + data[++i];

                    int seed;
                    builder.append(new DecimalFormat(AppUtils.decodeRange(4, 70,
                            (seed = AppUtils.nextSeed()) * 4 % seed == 0 ? ""
                                    : TextCodec.decode("", 89, 64))).format(code));

                    break;
                default:
                    builder.append(c);
                    break;
            }

            // With lockCount at -1 the post-decrement keeps it negative, so a locked table is
            // never switched back by this check.
            if (lockCount-- == 0) {
                table = backTable;

            }
        }


        // Only trailing U+FFFC characters are removed; ones inside the text stay, and text made
        // only of fill becomes empty.
        while (builder.length() > 0 && builder.charAt(builder.length() - 1) == '\ufffc') {
            builder.setLength(builder.length() - 1);
        }

        return builder.toString();
    }

    /**
     * Reads one value through readBits.
     */
    public static int readInt(byte[] data) {
        return readBits(data, new byte[]{});
    }


    /**
     * Reads six values in order and maps each through table 0 to build a six-character string.
     */
    public static String readChars(byte[] data) {
        char ten = TABLES[0].charAt(readBits(data, new byte[]{}));
        char eigth = TABLES[0].charAt(readBits(data, new byte[]{}));
        char three = TABLES[0].charAt(readBits(data, new byte[]{}));
        char space1 = TABLES[0].charAt(readBits(data, new byte[]{}));
        char space2 = TABLES[0].charAt(readBits(data, new byte[]{}));
        char nine = TABLES[0].charAt(readBits(data, new byte[]{}));
        return String.valueOf(new char[]{ten, eigth, three, space1, space2, nine});
    }
}

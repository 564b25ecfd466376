/*
 * Turns a 7- or 8-digit string into a 51-element bar array, and accepts only BarcodeFormat.UPC_E
 * for full encoding. A 7-digit input gets a computed check digit appended; an 8-digit input has
 * its check digit verified. The first digit and the check digit then pick a parity word from
 * SessionRecord.parityTable, and that word chooses the pattern set for each of the six middle
 * digits. The running sum of appendPattern's return values is the write position for the next
 * pattern.
 */
package app.barcode;

import java.util.Hashtable;

import app.analytics3.AppUtils;

import app.util.ScanHelper;

import bitmatrix.Result;

import formats.BarcodeFormat;
import formats.FormatException;

import strings.StringDecoder;

import text.StringHelper;

public final class Ean8Reader extends BundleReader {
    @Override
    public final boolean[] encodeBars(String s) {
        int n = s.length();
        // Any length other than 7 or 8 is rejected, and the actual length is appended to the
        // exception message.
        if (n != 7) {
            if (n != 8) {
                int seed;
                throw new IllegalArgumentException(StringDecoder.decode(3, (seed = StringDecoder.seed()) * 2 % seed != 0 ? StringHelper.decode(27, 124, "") : "").concat(String.valueOf(n)));
            }
            boolean valid = false;
            try {
                if (false) {
                    throw (FormatException) null;
                }
                valid = EanTables.isValid(SessionRecord.toBytes(s));
            }
            catch (FormatException e) {
                int seed;
                throw new IllegalArgumentException(StringDecoder.decode(3, (seed = StringDecoder.seed()) * 3 % seed != 0 ? ScanHelper.xorWithKey("", 51, 83) : ""));
            }
            if (!valid) {
                int seed;
                throw new IllegalArgumentException(StringDecoder.decode(6, (seed = StringDecoder.seed()) * 5 % seed != 0 ? StringHelper.decode(9, 46, "") : ""));
            }
        } else {
            try {
                if (false) {
                    throw (FormatException) null;
                }
                s = s + EanTables.computeChecksum(SessionRecord.toBytes(s));
            }
            catch (FormatException e) {
                throw new IllegalArgumentException(e);
            }
        }
        // Both branches reach this point with exactly 8 characters; the 7-digit branch gets there
        // by appending its computed check digit.
        ViewRegistry.validate(s);
        n = Character.digit(s.charAt(0), 10);
        // Only 0 or 1 is accepted as the first digit, because it is also the row index into
        // SessionRecord.parityTable.
        if (n != 0 && n != 1) {
            int seed;
            throw new IllegalArgumentException(StringDecoder.decode(2, (seed = StringDecoder.seed()) * 5 % seed != 0 ? AppUtils.decryptStringD(95, "") : ""));
        }
        int checkDigit = Character.digit(s.charAt(7), 10);
        int parity = SessionRecord.parityTable[n][checkDigit];
        boolean[] bars = new boolean[51];
        n = 0 + ViewRegistry.appendPattern(bars, 0, EanTables.startPattern, true);
        for (int i = 1; i <= 6; ++i) {
            int digit = Character.digit(s.charAt(i), 10);
            // the parity bit of this position selects the alternate pattern set
            if ((parity >> 6 - i & 1) == 1) {
                // Bit 6 - i is tested, so bit 5 steers position 1 and bit 0 steers position 6;
                // with its bit set, digit 3 becomes pattern index 13.
                digit += 10;
            }
            n += ViewRegistry.appendPattern(bars, n, EanTables.digitPatterns[digit], false);
        }
        ViewRegistry.appendPattern(bars, n, EanTables.endPattern, false);
        return bars;
    }

    @Override
    public final Result encodeWithFormat(String contents, BarcodeFormat format, int width, int height, Hashtable hints) {
        // Only UPC_E passes; any other format is rejected with its name appended to the message,
        // and rendering is left to BundleReader.
        if (format != BarcodeFormat.UPC_E) {
            int seed;
            throw new IllegalArgumentException(ScanHelper.xorWithKey((seed = ScanHelper.getCodeC()) * 2 % seed == 0 ? "" : StringDecoder.decode(103, ""), 85, 2).concat(String.valueOf(format)));
        }
        return super.encodeWithFormat(contents, format, width, height, hints);
    }
}

package decode;

import static org.junit.Assert.assertEquals;

import barcode.DecodeException;
import bitdata.BitSource;

import org.junit.Test;

public class SegmentDecoderTest {

    /** Digit pairs as the numeric encodation holds them: 7 bits each, (first * 11 + second + 8). */
    private static BitSource digitPairs(String digits) {
        BitSource bits = new BitSource(digits.length() / 2 * 7);
        for (int p = 0; p < digits.length() / 2; p++) {
            int value = (digits.charAt(2 * p) - '0') * 11 + (digits.charAt(2 * p + 1) - '0') + 8;
            for (int i = 0; i < 7; i++) {
                if ((value & (1 << (6 - i))) != 0) {
                    bits.set(p * 7 + i);
                }
            }
        }
        return bits;
    }

    @Test
    public void decodesGtinFieldWithItsApplicationIdentifier() throws Exception {
        SegmentDecoder decoder = new SegmentDecoder(digitPairs("0112345678901231"));
        assertEquals("(01)12345678901231", decoder.decodeAll(new StringBuilder(), 0));
    }

    @Test(expected = DecodeException.class)
    public void unknownApplicationIdentifierCannotBeRead() throws Exception {
        new SegmentDecoder(digitPairs("2345")).decodeAll(new StringBuilder(), 0);
    }
}

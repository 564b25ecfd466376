/*
 * Holds two fixed tables of sixteen strings, filled once when the class is initialized. Each entry
 * comes from StringHelper.decodeString with two integers and a third argument chosen with a fresh
 * StringHelper.nextSeed() value. Entries are computed in index order, the primary table first.
 */
package app.measurement;

import cipher.XorHelper;
import codec.AppUtils;
import decoding.StringDecoder;
import app.format.ResourceUtils;
import strings.StringHelper;
import text.TextHelper;
import app.util.ScanHelper;

public final class StringTable3 {
    /**
     * Valid indexes are 0 to 15; any other index throws ArrayIndexOutOfBoundsException. The
     * reference is final, but the slots are filled by the static block below.
     */
    public static final String[] primaryStrings;
    /**
     * Same size as primaryStrings. The two tables are filled independently and share only their
     * index range.
     */
    public static final String[] secondaryStrings;

    static {
        // seed*k%seed is 0 for any non-zero seed, so the fallback argument is not used
        primaryStrings = new String[16];
        // A new seed is drawn before each entry, 32 times in all, so each condition is tested with
        // its own value.
        int seed = StringHelper.nextSeed();
        // If nextSeed returns 0, the % throws ArithmeticException, and the same happens if
        // decodeString throws. Class initialization then fails with ExceptionInInitializerError,
        // and later uses of the class throw NoClassDefFoundError.
        primaryStrings[0] = StringHelper.decodeString(5, 117, seed*5%seed==0?"":AppUtils.decryptStringD(24, ""));
        seed = StringHelper.nextSeed();
        primaryStrings[1] = StringHelper.decodeString(5, 63, seed*3%seed==0?"":com.google.android.gms.internal.measurement.c1.v(48, 75, ""));
        seed = StringHelper.nextSeed();
        primaryStrings[2] = StringHelper.decodeString(5, 15, seed*3%seed==0?"":TextHelper.decodeText(55, 39, ""));
        seed = StringHelper.nextSeed();
        primaryStrings[3] = StringHelper.decodeString(4, 47, seed*2%seed==0?"":XorHelper.xorStringShifted(97, 92, ""));
        seed = StringHelper.nextSeed();
        primaryStrings[4] = StringHelper.decodeString(2, 54, seed*5%seed==0?"":ScanHelper.xorWithKey("", 25, 80));
        seed = StringHelper.nextSeed();
        primaryStrings[5] = StringHelper.decodeString(2, 45, seed*3%seed==0?"":ScanHelper.xorTransform(45, ""));
        seed = StringHelper.nextSeed();
        primaryStrings[6] = StringHelper.decodeString(4, 104, seed*2%seed==0?"":TextHelper.decodeText(85, 49, ""));
        seed = StringHelper.nextSeed();
        primaryStrings[7] = StringHelper.decodeString(3, 42, seed*5%seed==0?"":StringDecoder.decode(54, ""));
        seed = StringHelper.nextSeed();
        primaryStrings[8] = StringHelper.decodeString(2, 77, seed*5%seed==0?"":AppUtils.decryptStringC(65, 58, ""));
        seed = StringHelper.nextSeed();
        primaryStrings[9] = StringHelper.decodeString(5, 44, seed*5%seed==0?"":TextHelper.decodeText(59, 91, ""));
        seed = StringHelper.nextSeed();
        primaryStrings[10] = StringHelper.decodeString(2, 65, seed*3%seed==0?"":AppUtils.decryptStringD(13, ""));
        seed = StringHelper.nextSeed();
        primaryStrings[11] = StringHelper.decodeString(4, 15, seed*3%seed==0?"":AppUtils.decryptStringD(57, ""));
        seed = StringHelper.nextSeed();
        primaryStrings[12] = StringHelper.decodeString(4, 36, seed*3%seed==0?"":ScanHelper.xorTransform(120, ""));
        seed = StringHelper.nextSeed();
        primaryStrings[13] = StringHelper.decodeString(4, 103, seed*5%seed==0?"":XorHelper.xorStringShifted(63, 40, ""));
        seed = StringHelper.nextSeed();
        primaryStrings[14] = StringHelper.decodeString(1, 109, seed*2%seed==0?"":StringDecoder.decode(50, ""));
        seed = StringHelper.nextSeed();
        primaryStrings[15] = StringHelper.decodeString(2, 9, seed*4%seed==0?"":ScanHelper.xorTransform(101, ""));
        // Allocated only after all sixteen primary entries have been computed.
        secondaryStrings = new String[16];
        seed = StringHelper.nextSeed();
        // Some fallback arguments here are nested decodeString calls, as at indexes 0 and 6. The
        // conditional operator evaluates them only when its condition is false.
        secondaryStrings[0] = StringHelper.decodeString(5, 84, seed*3%seed==0?"":StringHelper.decodeString(25, 112, ""));
        seed = StringHelper.nextSeed();
        secondaryStrings[1] = StringHelper.decodeString(4, 9, seed*5%seed==0?"":XorHelper.xorStringShifted(77, 114, ""));
        seed = StringHelper.nextSeed();
        secondaryStrings[2] = StringHelper.decodeString(1, 54, seed*4%seed==0?"":ResourceUtils.decodeResource(18, ""));
        seed = StringHelper.nextSeed();
        secondaryStrings[3] = StringHelper.decodeString(2, 40, seed*5%seed==0?"":AppUtils.decryptStringD(16, ""));
        seed = StringHelper.nextSeed();
        secondaryStrings[4] = StringHelper.decodeString(3, 91, seed*3%seed==0?"":StringDecoder.decode(31, ""));
        seed = StringHelper.nextSeed();
        secondaryStrings[5] = StringHelper.decodeString(4, 27, seed*3%seed==0?"":XorHelper.xorStringShifted(95, 46, ""));
        seed = StringHelper.nextSeed();
        secondaryStrings[6] = StringHelper.decodeString(6, 120, seed*5%seed==0?"":StringHelper.decodeString(35, 11, ""));
        seed = StringHelper.nextSeed();
        secondaryStrings[7] = StringHelper.decodeString(5, 35, seed*5%seed==0?"":ScanHelper.xorWithKey("", 9, 113));
        seed = StringHelper.nextSeed();
        secondaryStrings[8] = StringHelper.decodeString(5, 22, seed*3%seed==0?"":AppUtils.decryptStringC(14, 113, ""));
        seed = StringHelper.nextSeed();
        secondaryStrings[9] = StringHelper.decodeString(2, 31, seed*4%seed==0?"":com.google.android.gms.internal.measurement.c1.v(2, 56, ""));
        seed = StringHelper.nextSeed();
        secondaryStrings[10] = StringHelper.decodeString(2, 30, seed*3%seed==0?"":com.google.android.gms.internal.measurement.c1.v(62, 32, ""));
        seed = StringHelper.nextSeed();
        secondaryStrings[11] = StringHelper.decodeString(3, 89, seed*4%seed==0?"":TextHelper.decodeText(28, 41, ""));
        seed = StringHelper.nextSeed();
        secondaryStrings[12] = StringHelper.decodeString(5, 21, seed*4%seed==0?"":XorHelper.xorStringShifted(114, 57, ""));
        seed = StringHelper.nextSeed();
        secondaryStrings[13] = StringHelper.decodeString(3, 93, seed*5%seed==0?"":AppUtils.decryptStringD(117, ""));
        seed = StringHelper.nextSeed();
        secondaryStrings[14] = StringHelper.decodeString(5, 28, seed*2%seed==0?"":com.google.android.gms.internal.measurement.c1.v(123, 29, ""));
        seed = StringHelper.nextSeed();
        // This assignment ends initialization; no entry is decoded again afterwards.
        secondaryStrings[15] = StringHelper.decodeString(2, 18, seed*3%seed==0?"":XorHelper.xorStringShifted(25, 40, ""));
    }
}
